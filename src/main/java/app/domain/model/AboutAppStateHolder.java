package app.domain.model;

import f.c.a.f_2;

/**
 * AboutAppVm state holder
 */
public class AboutAppStateHolder extends f.c.a.l.a<Object> implements f_2 {}
