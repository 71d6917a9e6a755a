// Part of the stand-in for the app's backend (see StandInBackend): the data it keeps in memory,
// seeded at start with a few acts, playlists, broadcasts (one live), scenes, emoji and users, and
// the JSON answers built from it under the field names of the app's response models.
package backend.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StandInData {

    /** Every link form the app accepts (YoutubeUriParser, VimeoLinks): with or without a scheme. */
    static final Pattern YOUTUBE = Pattern.compile("\\s*(?:https?://)?(?:www\\.)?(?:m\\.)?"
            + "(?:youtu\\.be/|youtube\\.com/(?:(?:watch)?\\?(?:.*&)?vi?=|(?:embed|v|vi|user)/))([\\w-]{11})\\b.*");
    static final Pattern VIMEO = Pattern.compile("\\s*(?:https?://)?(?:www\\.)?(?:player\\.)?vimeo\\.com/"
            + "(?:video/|channels/[^/]+/)?(\\d+)\\b.*");
    /** Bar chart resolution: one column per tenth of the act. */
    static final int FIRE_BAR_COLUMNS = 10;

    static final class Act {
        int id;
        String alias;
        String contentType = "video";
        String broadcastStatus;
        boolean isPrivate;
        boolean available = true;
        String title;
        String description;
        String provider;
        String videoUrl;
        String videoId;
        int durationSeconds = 600;
        int views;
        String hash;
        long created;
    }

    static final class User {
        int id;
        String email;
        String username;
        String social;
        String socialToken;
        /** The ANDROID_ID of the user's fire-button remote, the device a technical vote is opened to. */
        String remote;
        final Set<Integer> history = new LinkedHashSet<>();
    }

    static final class Label {
        int id;
        int actId;
        int profileId;
        int position;
        long created;
        String emoji;
        String comment = "";
    }

    static final class Playlist {
        int id;
        String machineName;
        String name;
        final List<Integer> actIds = new ArrayList<>();
    }

    static final class Scene {
        int id;
        int actId;
        float positionRatio;
        String type;
        String subtype;
        boolean active;
        long created;
        /** One entry per vote: voter fingerprint and the value voted. */
        final Map<String, String> votes = new LinkedHashMap<>();
    }

    static final class Emoji {
        int weight;
        String machineName;
        String name;
        String image;
    }

    /** A video the YouTube/Vimeo oEmbed stand-ins know. */
    static final class Video {
        String provider;
        String id;
        String title;
        String author;
    }

    final Map<Integer, Act> acts = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Label> labels = new LinkedHashMap<>();
    final Map<String, Playlist> playlists = new LinkedHashMap<>();
    final Map<Integer, Scene> scenes = new LinkedHashMap<>();
    final List<Emoji> emoji = new ArrayList<>();
    final Map<String, Video> videos = new LinkedHashMap<>();
    final Map<String, User> accessTokens = new LinkedHashMap<>();
    /** One-time codes (magic links and OAuth authorize) and whom they sign in. */
    final Map<String, User> codes = new LinkedHashMap<>();
    /** The "mailbox": last magic-link code sent to each address. */
    final Map<String, String> sentLinks = new LinkedHashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    int targetApplicationVersion = 84;
    private int nextId = 100;

    StandInData() {
        long now = System.currentTimeMillis() / 1000;
        video("video_youtube", "aqz-KE-bpKQ", "Big Buck Bunny", "Blender");
        video("video_youtube", "eRsGyueVLvQ", "Sintel", "Blender");
        video("video_vimeo", "1084537", "Big Buck Bunny on Vimeo", "Blender");
        Act bunny = act("Big Buck Bunny", "video", null, "video_youtube", "aqz-KE-bpKQ", now - 86400 * 3);
        Act sintel = act("Sintel", "video", null, "video_youtube", "eRsGyueVLvQ", now - 86400 * 2);
        Act vimeo = act("Big Buck Bunny on Vimeo", "video", null, "video_vimeo", "1084537", now - 86400);
        Act live = act("Evening live show", "video_stream", "is_live", "stream_wowza", "live", now - 600);
        Act planned = act("Tomorrow's talk", "video_stream", "planned", "stream_wowza", "planned", now + 86400);
        Act finished = act("Last week's concert", "video_stream", "finish", "stream_wowza", "concert", now - 86400 * 7);
        Act hidden = act("Closed rehearsal", "video_stream", "finish", "stream_wowza", "rehearsal", now - 86400 * 5);
        // Each video act is as long as its video: the two films (Big Buck Bunny 9:56, Sintel 14:48) and
        // the 10-second clips served for the Vimeo act.
        bunny.durationSeconds = 596;
        sintel.durationSeconds = 888;
        vimeo.durationSeconds = 10;
        hidden.isPrivate = true;
        hidden.available = false;
        playlist("popular", "Popular", bunny, sintel, vimeo);
        playlist("broadcasts", "Broadcasts", live, planned, finished);
        playlist("university2035", "University 2035", sintel, finished);
        emoji(1, "fire", "Fire");
        emoji(2, "laugh", "Laugh");
        emoji(3, "wow", "Wow");
        emoji(4, "sad", "Sad");
        User anna = user("anna@example.org", "anna", "fb", "fb-token-anna");
        User boris = user("boris@example.org", "boris", "google", "google-token-boris");
        label(bunny.id, anna.id, 30, "fire", "", now - 3000);
        label(bunny.id, boris.id, 95, "fire", "What a jump!", now - 2000);
        label(sintel.id, anna.id, 240, "wow", "The dragon scene", now - 1000);
        label(live.id, boris.id, 120, "laugh", "Great show!", now - 300);
        scene(bunny.id, 0.15f, "vote", "single", true, now - 3600);
        scene(bunny.id, 0.6f, "comment", null, false, now - 1800);
        scene(live.id, 0.2f, "vote", "single", true, now - 120).votes.put(anna.username, "1");
        // The live broadcast's technical vote, open to anna's remote device "fire-remote-1" (its ANDROID_ID).
        anna.remote = "fire-remote-1";
        scene(live.id, 0.5f, "technical", "voting", true, now - 60).votes.put(anna.remote, "");
    }

    // ---- seeding ----

    private void video(String provider, String id, String title, String author) {
        Video v = new Video();
        v.provider = provider;
        v.id = id;
        v.title = title;
        v.author = author;
        videos.put(provider + ":" + id, v);
    }

    Act act(String title, String contentType, String status, String provider, String videoId, long created) {
        Act a = new Act();
        a.id = nextId++;
        a.alias = title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        a.title = title;
        a.description = "About " + title;
        a.contentType = contentType;
        a.broadcastStatus = status;
        a.provider = provider;
        a.videoId = videoId;
        a.videoUrl = "video_youtube".equals(provider) ? "https://www.youtube.com/watch?v=" + videoId
                : "video_vimeo".equals(provider) ? "https://vimeo.com/" + videoId
                : "https://localhost/stream/" + videoId + ".mp4";
        a.hash = UUID.nameUUIDFromBytes(("act" + a.id).getBytes()).toString().replace("-", "").substring(0, 12);
        a.created = created;
        acts.put(a.id, a);
        return a;
    }

    private void playlist(String machineName, String name, Act... members) {
        Playlist p = new Playlist();
        p.id = nextId++;
        p.machineName = machineName;
        p.name = name;
        for (Act a : members) {
            p.actIds.add(a.id);
        }
        playlists.put(machineName, p);
    }

    private void emoji(int weight, String machineName, String name) {
        Emoji e = new Emoji();
        e.weight = weight;
        e.machineName = machineName;
        e.name = name;
        e.image = "https://localhost/emoji/" + machineName + ".png";
        emoji.add(e);
    }

    User user(String email, String username, String social, String socialToken) {
        User u = new User();
        u.id = nextId++;
        u.email = email;
        u.username = username;
        u.social = social;
        u.socialToken = socialToken;
        users.put(u.id, u);
        return u;
    }

    Label label(int actId, int profileId, int position, String emoji, String comment, long created) {
        Label l = new Label();
        l.id = nextId++;
        l.actId = actId;
        l.profileId = profileId;
        l.position = position;
        l.emoji = emoji;
        l.comment = comment == null ? "" : comment;
        l.created = created;
        labels.put(l.id, l);
        return l;
    }

    private Scene scene(int actId, float ratio, String type, String subtype, boolean active, long created) {
        Scene s = new Scene();
        s.id = nextId++;
        s.actId = actId;
        s.positionRatio = ratio;
        s.type = type;
        s.subtype = subtype;
        s.active = active;
        s.created = created;
        scenes.put(s.id, s);
        return s;
    }

    // ---- operations ----

    /** Signs a user in: a fresh access token (and refresh token) for them. */
    JsonObject issueToken(User user) {
        String access = UUID.randomUUID().toString();
        accessTokens.put(access, user);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", access);
        token.addProperty("refresh_token", UUID.randomUUID().toString());
        return token;
    }

    String issueCode(User user) {
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, user);
        return code;
    }

    User userByEmail(String email) {
        for (User u : users.values()) {
            if (email.equalsIgnoreCase(u.email)) {
                return u;
            }
        }
        return user(email, email.substring(0, email.indexOf('@')), "email", null);
    }

    User userBySocial(String social, String token) {
        for (User u : users.values()) {
            if (social.equals(u.social) && token.equals(u.socialToken)) {
                return u;
            }
        }
        return user(null, social + "-user-" + (users.size() + 1), social, token);
    }

    /** The act a YouTube or Vimeo address names, made from the oEmbed catalogue on first import. */
    Act importAct(String url) {
        String provider;
        String videoId;
        Matcher m = YOUTUBE.matcher(url);
        if (m.matches()) {
            provider = "video_youtube";
            videoId = m.group(1);
        } else if ((m = VIMEO.matcher(url)).matches()) {
            provider = "video_vimeo";
            videoId = m.group(1);
        } else {
            return null;
        }
        for (Act a : acts.values()) {
            if (provider.equals(a.provider) && videoId.equals(a.videoId)) {
                return a;
            }
        }
        Video known = videos.get(provider + ":" + videoId);
        if (known == null) {
            return null;
        }
        return act(known.title, "video", null, provider, videoId, System.currentTimeMillis() / 1000);
    }

    Video videoForUrl(String url) {
        Matcher m = YOUTUBE.matcher(url == null ? "" : url);
        if (m.matches()) {
            return videos.get("video_youtube:" + m.group(1));
        }
        m = VIMEO.matcher(url == null ? "" : url);
        return m.matches() ? videos.get("video_vimeo:" + m.group(1)) : null;
    }

    boolean hasEmoji(String machineName) {
        for (Emoji e : emoji) {
            if (e.machineName.equals(machineName)) {
                return true;
            }
        }
        return false;
    }

    List<Label> labelsOf(int actId) {
        List<Label> result = new ArrayList<>();
        for (Label l : labels.values()) {
            if (l.actId == actId) {
                result.add(l);
            }
        }
        return result;
    }

    boolean firedBy(Act a, int profileId) {
        for (Label l : labelsOf(a.id)) {
            if (l.profileId == profileId) {
                return true;
            }
        }
        return false;
    }

    // ---- JSON ----

    JsonObject act(Act a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("alias", a.alias);
        o.addProperty("content_type", a.contentType);
        o.addProperty("base_personal_hash", a.hash);
        if (a.broadcastStatus != null) {
            JsonObject meta = new JsonObject();
            meta.addProperty("broadcast_status", a.broadcastStatus);
            o.add("meta", meta);
        }
        List<Label> actLabels = labelsOf(a.id);
        Set<Integer> authors = new HashSet<>();
        for (Label l : actLabels) {
            authors.add(l.profileId);
        }
        JsonObject data = new JsonObject();
        data.addProperty("fires_count", actLabels.size());
        data.addProperty("fire_authors_count", authors.size());
        data.addProperty("title", a.title);
        data.addProperty("description", a.description);
        data.addProperty("thumbnail_url", thumbnail(a));
        data.addProperty("thumbnail_width", 480);
        data.addProperty("thumbnail_height", 360);
        JsonArray thumbnails = new JsonArray();
        JsonObject big = new JsonObject();
        big.addProperty("thumbnail", thumbnail(a).replace("hq", "maxres"));
        big.addProperty("thumbnail_height", 720);
        big.addProperty("thumbnail_width", 1280);
        thumbnails.add(big);
        data.add("thumbnails", thumbnails);
        o.add("data", data);
        return o;
    }

    private static String thumbnail(Act a) {
        return "https://localhost/thumbnails/" + a.id + "/hqdefault.jpg";
    }

    JsonObject actList(List<Act> list, int limit, int offset) {
        JsonArray data = new JsonArray();
        for (Act a : page(list, limit, offset)) {
            data.add(act(a));
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", list.size());
        o.add("data", data);
        return o;
    }

    JsonObject videoLayer(Act a) {
        JsonObject layer = new JsonObject();
        layer.addProperty("id", a.id);
        layer.addProperty(a.provider.startsWith("stream") ? "stream_provider_id" : "video_provider_id", a.provider);
        layer.addProperty("url", a.videoUrl);
        return layer;
    }

    JsonObject label(Label l) {
        JsonObject o = new JsonObject();
        o.addProperty("profile_id", l.profileId);
        o.addProperty("created", l.created);
        o.addProperty("position", l.position);
        o.addProperty("id", l.id);
        o.addProperty("comment", l.comment);
        o.addProperty("emoji", l.emoji);
        return o;
    }

    JsonObject profile(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("email", u.email);
        o.addProperty("username", u.username);
        o.addProperty("picture", avatar(u));
        return o;
    }

    static String avatar(User u) {
        return "https://localhost/avatars/" + u.id + ".png";
    }

    JsonObject scene(Scene s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("created", s.created);
        JsonArray votes = new JsonArray();
        for (Map.Entry<String, String> v : s.votes.entrySet()) {
            JsonObject vote = new JsonObject();
            vote.addProperty("fingerprint", v.getKey());
            vote.addProperty("vote_value", v.getValue());
            votes.add(vote);
        }
        o.add("votes", votes);
        return o;
    }

    /** Share of all fires falling in each tenth of the act, and where the scenes sit. */
    JsonObject fireBarChart(Act a, Integer profileId) {
        float[] columns = new float[FIRE_BAR_COLUMNS];
        List<Label> actLabels = labelsOf(a.id);
        JsonArray mine = new JsonArray();
        JsonArray others = new JsonArray();
        for (Label l : actLabels) {
            int column = Math.min(FIRE_BAR_COLUMNS - 1, Math.max(0, l.position * FIRE_BAR_COLUMNS / a.durationSeconds));
            columns[column]++;
            (profileId != null && l.profileId == profileId ? mine : others).add(label(l));
        }
        JsonArray bar = new JsonArray();
        for (float c : columns) {
            bar.add(actLabels.isEmpty() ? 0f : 100 * c / actLabels.size());
        }
        JsonArray sceneList = new JsonArray();
        for (Scene s : scenes.values()) {
            if (s.actId == a.id) {
                JsonObject o = new JsonObject();
                o.addProperty("position_ratio", s.positionRatio);
                o.addProperty("type", s.type);
                sceneList.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("fire_bar", bar);
        o.add("scenes", sceneList);
        o.add("user_labels", mine);
        o.add("friends_labels", others);
        return o;
    }

    static <T> List<T> page(Collection<T> all, int limit, int offset) {
        List<T> list = new ArrayList<>(all);
        int from = Math.min(Math.max(offset, 0), list.size());
        int to = limit <= 0 ? list.size() : Math.min(list.size(), from + limit);
        return list.subList(from, to);
    }

    static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement e : items) {
            array.add(e);
        }
        return array;
    }
}
