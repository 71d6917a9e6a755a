package app.di.deeplink;

/**
 * Empty view state typed over Object; it also implements f.c.a.f_2 so DeepLinkModule can return
 * it.
 */
public class DeepLinkViewState extends f.c.a.l.a<Object> implements f.c.a.f_2 {
}
