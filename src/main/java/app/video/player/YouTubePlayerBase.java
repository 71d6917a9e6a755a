package app.video.player;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.IntConsumer;
import com.annimon.stream.function.LongConsumer;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.animation.ViewUtils;
import app.model.data.Timeout;

import to.fire.mobile.sdk.videoplayer.player.VideoPlayer;
import to.fire.mobile.sdk.videoplayer.player.YouTubeVideoQualities;

public abstract class YouTubePlayerBase implements VideoPlayer
{
	/**
	 * WebView в котором открывается плейер.
	 */
	public WebView webView;
	/**
	 * Субъект для уведомления рецепиентов о смене состояния плейера.
	 */
    public final BehaviorSubject<VideoPlayer.PlayerState> stateSubject = BehaviorSubject.createDefault(PlayerState.NOT_STARTED);
    /**
     * Список {@link LongConsumer}, для нотификации о текущем времени проигрывания видео внутри плейера.
     * Внутри {@link YouTubePlayerBase} получает значение времени из JavaScript через {@link #notifyCurrentTime(double)}.
     */
    public List<LongConsumer> timeListeners = new ArrayList<>();
    /**
     * Флаг, показывающий что плейер загрузился и проинициалицировался, вызовом {@link #handleReady(double)}.
     * Используется для предотвращения запуска скриптов до того, как плейер был проинициализировн.
     */
    public boolean isReady;
    /**
     * Список {@link Consumer}, для нотификации о том, что плейер загрузился и проинициалицировался.
     * Внутри {@link YouTubePlayerBase} получает длительность видео из JavaScript через {@link #handleReady(double)}.
     */
    public List<Consumer<Timeout>> readyListeners = new ArrayList<>();
    /**
     * Список {@link Consumer}, для нотификации о доступных качествах видео.
     * Внутри {@link YouTubePlayerBase} получает качества видео из JavaScript через {@link #handleQualities(String[])}.
     */
    public List<Consumer<List<String>>> qualityListeners = new ArrayList<>();
    /**
     * Список {@link IntConsumer}, для нотификации о возникшей ошибке внутри плейера.
     * Внутри {@link YouTubePlayerBase} получает код ошибки из JavaScript через {@link #notifyPlayerError(int)}.
     */
    public List<IntConsumer> errorListeners = new ArrayList<>();
    /**
     * Список скриптов, дожидающихся когда плейер инициализируется.
     */
    public List<String> pendingScripts = new ArrayList<>();
    /**
     * Хэндлер, для размещения на основном потоке того, что отпрявляется из JavaScript в {@link WebView}.
     */
    public Handler mainHandler;

    /**
     * Создает новый плейер в предоставленом WebView и загружает в него
     * страничку, построенную {@link #buildPageHtml(String)}.
     * 
     * @param webView 
     *		   WebView для отображения плейера
     * @param videoUrl 
     *		   видео которое надо загрузить
     */
    public YouTubePlayerBase(WebView webView, String videoUrl) {
        // Callbacks from JavaScript arrive on a WebView background thread. All handlers are posted
        // here so listener lists and isReady are only touched on the main thread.
        mainHandler = new Handler(Looper.getMainLooper());
        this.webView = webView;
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // On older APIs the gesture flag can't be set, so the URL handler below clicks the view
        // instead.
        if (Build.VERSION.SDK_INT >= 17)
        {
            // Позволяет проигрывать плейер без касаний к экрану пользователем
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        // Every navigation is blocked. The page only ever shows the loaded HTML, and a link tap
        // calls play(), which in YouTubePlayer runs player.playVideo().
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
            	if (Build.VERSION.SDK_INT < 17)
            	{
            		ViewUtils.simulateClick(webView);
            	}
            	// Переход по ссылке не выполняется, вместо этого запускается видео
                play();
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        // Exposes the @JavascriptInterface methods as window.controller, so the page script must
        // call them by these exact names.
        webView.addJavascriptInterface(this, "controller");

        // The HTML is built from the subclass's buildPageHtml while this constructor is still
        // running, so subclass fields are not yet initialized at that point.
        webView.loadData(buildPageHtml(videoUrl), "text/html", "UTF-8");

        // Added before any caller's listener, so queued scripts are sent before other ready
        // listeners run.
        readyListeners.add((Consumer<Timeout>) timeout -> flushPendingScripts(timeout));
    }

    /**
     * Метод для внедрения скриптов в страничку с плейером. Следует логике:
     * -если плейер проинициализировался, внедряем (exec) скрипт.
     * -если плейер еще не проинициализировался, добавляем скрипт в список
     * {@code pendingScripts} 
     * 
     * @param script 
     *		  Скрипт для внедрения в страничку с плейером
     */
    public void executeScript(String script) {
        // Until the page reports ready, scripts are queued in order. A script added after
        // handleReady runs right away.
        if (!isReady) {
            pendingScripts.add(script);
        }
        else {
            // Posted to the WebView so loadUrl runs on its thread.
            webView.post(() -> evaluateScript(script));
        }
    }

    /**
     * Метод для внедрения скриптов в страничку с плейером.
     * 
     * @param script 
     *		    Скрипт для внедрения в страничку с плейером
     */
    private void evaluateScript(String script) {
        // Running a javascript: URL goes through loadUrl. The URL handler above is meant for
        // navigation and does not stop this.
        webView.loadUrl("javascript:" + script);
    }

    /**
     * Запускает все скрипты из списка {@code pendingScripts} после
     * инициализации плейера.
     * 
     * @param timeout
     *			длительность видео
     */
    private void flushPendingScripts(Timeout timeout) {
        // Each queued script goes back through executeScript. isReady is already true, so it is
        // posted rather than queued again. The list is cleared only afterwards.
        com.annimon.stream.Stream.of(pendingScripts).forEach(this::executeScript);
        pendingScripts.clear();
    }

    /**
     * Метод для нотификации о том, что плейер загрузился и проинициалицировался.
     * 
     * @param duration
     *			длительность видео
     */
    private void handleReady(final double duration) {
    	// The duration comes in seconds and is stored in milliseconds, so 12.5 becomes 12500. The
    	// fraction is truncated.
    	Timeout timeout = new Timeout((long) (duration * 1000));
        // This is set before the listeners run, so flushPendingScripts sees the player as ready.
        isReady = true;
        com.annimon.stream.Stream.of(readyListeners).forEach(l -> l.accept(timeout));
        timber.log.Timber.v("Youtube player is ready, video duration == " + duration);
    }

    /**
     * Метод для нотификации о возницших ошибках в плейере.
     * 
     * @param errorCode
     *			код ошибки
     */
    private void notifyPlayerError(final int errorCode) {
        com.annimon.stream.Stream.of(errorListeners).forEach(l -> l.accept(errorCode));
    }

    /**
     * Метод для обработки доступных качеств видео.
     * 
     * @param qualities
     *			доступные качества видео
     */
    private void handleQualities(final String[] qualities) {
        if (qualities != null && qualities.length > 0) {
            // The output follows the order of YouTubeVideoQualities, not the order the page sent.
            // Unknown values are dropped. If nothing matches, listeners still get an empty list.
            List<String> videoQualitiesName = com.annimon.stream.Stream.of(YouTubeVideoQualities.values())
                    .filter(v -> Arrays.asList(qualities).contains(v.getQualityValue()))
                    .map(q -> q.getQualityName())
                    .toList();
            com.annimon.stream.Stream.of(qualityListeners).forEach(l -> l.accept(videoQualitiesName));
        }
    }

    private void handleStateChange(final int stateId) {
        // An unknown code gives null here, and the switch on it then throws NullPointerException.
        // Subscribers have already been sent the null by then.
        PlayerState state = stateFromCode(stateId);
        stateSubject.onNext(state);
        switch (state)
        {
            // Every state except PLAYING stops the time watcher. PLAYING restarts it through
            // startProgressUpdates().
            case BUFFERING:
            case ENDED:
                stopProgressUpdates();
                break;
            case NOT_STARTED:
                stopProgressUpdates();
            	break;
            case PAUSED:
                stopProgressUpdates();
                break;
            case PLAYING:
                startProgressUpdates();
                break;
            case CUED:
                stopProgressUpdates();
                break;
        }
        timber.log.Timber.v("Youtube player's state is changed. State is " + state);
    }

    @JavascriptInterface
    public void onStateChanged(int stateId) {
        mainHandler.post(() -> this.handleStateChange(stateId));
    }

    @JavascriptInterface
    public void onPlayerError(int errorCode) {
        mainHandler.post(() -> notifyPlayerError(errorCode));
    }

    @JavascriptInterface
    public void onPlayerReady(double duration) {
        mainHandler.post(() -> this.handleReady(duration));
    }

    @JavascriptInterface
    public void onCurrentTimeChanged(double duration) {
        mainHandler.post(() -> this.notifyCurrentTime(duration));
    }

    @JavascriptInterface
    public void onVideoQualities(String[] qualities) {
        mainHandler.post(() -> handleQualities(qualities));
    }
    
    @JavascriptInterface
    public void log(String msg) {
        mainHandler.post(() -> timber.log.Timber.v(msg));
    }

    private void notifyCurrentTime(double timestamp) {
        // Seconds are sent to listeners as truncated milliseconds, so 3.2567 becomes 3256.
        com.annimon.stream.Stream.of(timeListeners).forEach(l -> l.accept((long) (timestamp*1000)));
    }

    @Override
    public void stopProgressUpdates() {
    	// Остановить отсчет для проигрываемого видео в js
        executeScript("clearInterval(playerWatcher);");
    }

    @Override
    public void startProgressUpdates() 
    {
    	// Остановить отсчет для проигрываемого видео в js
    	stopProgressUpdates();
    	// Запустить отсчет, каждую 1/10 секунды
        executeScript("playerWatcher = setInterval(checkCurrentTime, 100);");
    }

    /**
     * Статичный метод для перевода данныз о состоянии плейера. Переводит {@code stateCode}
     * в {@link PlayerState}.
     * 
     * @param stateCode
     *			код состояния плейера
     * @return {@link PlayerState} или {@code null}, если код неизвестен
     */
    public static PlayerState stateFromCode(int stateCode)
    {
        // Returns the first state with a matching code, or null if none matches.
        return com.annimon.stream.Stream.of(PlayerState.values())
                .filter(s -> s.getStateCode() == stateCode)
                .findFirst()
                .orElse(null);
    }
    
    /**
     * Возвращает {@link Observable}, на который подписываются рецепиенты,
     * чтоб узнать о смене состояния плейера. При любой смене состояния,
     * о ней уведомляются рецептиенты, подписанные на возвращаемый
     * {@link Observable}.
     * 
     * @return {@link Observable}
     */
    @Override
    public Observable<PlayerState> getPlayerState() {
        // hide() keeps subscribers from pushing states into the subject.
        return stateSubject.hide();
    }

    /**
     * Добавляет текущий колбек {@link IntConsumer} в список, для 
     * нотификации о возникших ошибках внутри плейера.
     * 
     * @param callback
     *			текущий колбек {@link IntConsumer}
     */
    @Override
    public void setOnTouchDownListener(IntConsumer callback) {
        // Despite the name, this registers an error listener. Listeners are never removed.
        errorListeners.add(callback);
    }

    /**
     * Добавляет текущий колбек {@link LongConsumer} в список, для 
     * нотификации о текущем времени проигрывания видео внутри плейера.
     * 
     * @param callback
     *			текущий колбек {@link LongConsumer}
     */
    @Override
    public void setOnTouchUpListener(LongConsumer callback) {
        // Despite the name, this registers a playback time listener called about every 100 ms
        // while playing.
        timeListeners.add(callback);
    }

    /**
     * Добавляет текущий колбек {@link Consumer} в список, для 
     * нотификации о том, что плейер загрузился и проинициалицировался.
     * 
     * @param callback
     *			текущий колбек {@link Consumer}
     */
    @Override
    public void setTrackCallback(Consumer<Timeout> callback) {
        // Despite the name, this registers a ready listener. It is only called if added before the
        // page reports ready.
        readyListeners.add(callback);
    }

    /**
     * Добавляет текущий колбек {@link Consumer} в список, для 
     * нотификации о доступных качествах видео.
     * 
     * @param callback
     *			текущий колбек {@link Consumer}
     */
    @Override
    public void setSubtitleCallback(Consumer<List<String>> callback) {
        // Despite the name, this registers a listener for the available video qualities.
        qualityListeners.add(callback);
    }

    /**
     * Строит HTML странички плейера для видео {@code data}.
     * 
     * @param data видео для подстановки в страничку
     * @return HTML странички
     */    
    public abstract String buildPageHtml(String data);
}
