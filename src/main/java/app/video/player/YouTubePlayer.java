package app.video.player;

import android.view.View;
import android.webkit.WebView;

import java.util.concurrent.TimeUnit;

import app.animation.AppUtils;
import app.model.animation.UrlUtils;

public class YouTubePlayer extends YouTubePlayerBase {

	/**
     * @see YouTubePlayerBase#YouTubePlayerBase(WebView, String)
     */
    public YouTubePlayer(WebView webView, String videoUrl) {
        super(webView, videoUrl);
    }

    @Override
    public void pause() {
        // Queued until the player reports ready, like every command.
        executeScript("player.pauseVideo();");
    }

    @Override
    public void release() {
    }

    @Override
    public void play() {
        // This starts playback. The URL handler calls play() to run the video after a tap.
        executeScript("player.playVideo();");
    }
    
    /**
     * Возвращает виджет плейера.  
     */
    @Override
    public View getView() {
        return webView;
    }

    /**
     * Возвращает имя HTML странички плейера.
     */
    public String pageAssetName() {
        return "act_screen_youtube_initial_code.html";
    }

    /**
     * Возвращает HTML странички плейера с подставленным видео.
     */
    @Override
    public String buildPageHtml(String data) {
    	// The video string is URL-encoded before it replaces the placeholder, so raw quotes or
    	// markup can't break the page template.
    	return AppUtils.readAsset(webView.getContext(), pageAssetName())
                .replace("${VIDEO_URL}", UrlUtils.encode(data));
    }

    /**
     * Перемещает проигрывание видео на заданную позицию.
     * 
     * @param mSeconds
     *			позиция в миллисекундах
     * @param includeHeadScript
     *			второй аргумент для {@code player.seekTo}
     */
    @Override
    public void seekTo(long mSeconds, boolean includeHeadScript) {
        // Milliseconds are truncated to whole seconds, so 1999 becomes 1 and any fraction of a
        // second is lost.
        executeScript("player.seekTo(" + TimeUnit.MILLISECONDS.toSeconds(mSeconds) + ", " + includeHeadScript + ");");
    }
}
