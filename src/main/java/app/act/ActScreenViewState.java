package app.act;

/**
 * Empty view state that adds nothing to its base class.
 */
public class ActScreenViewState extends f.c.a.l.a<Object> implements f.c.a.f_2 {}
