package app.fires.playlist;

/**
 * Has no members, so it adds nothing beyond its base class.
 */
public class PlaylistScreen extends f.c.a.l.a<Object> implements f.c.a.f_2 {
}
