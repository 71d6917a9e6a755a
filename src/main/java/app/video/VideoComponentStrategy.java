package app.video;

/**
 * Supplies the multicaster that the video component's views are driven through.
 */
public class VideoComponentStrategy extends f.c.a.j_2 {
  @Override
  public f.c.a.l.a<? extends f.c.a.f_2> a() {
    return new VideoComponentMulticaster();
  }
}
