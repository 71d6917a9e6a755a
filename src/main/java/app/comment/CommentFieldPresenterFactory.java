package app.comment;

/**
 * Factory that hands out a new CommentFieldViewBroadcaster on every call to a().
 */
public class CommentFieldPresenterFactory extends f.c.a.j_2 {

    @Override
    public f.c.a.l.a<? extends f.c.a.f_2> a() {
        // No instance is cached, so each caller gets its own broadcaster with its own view set.
        return new CommentFieldViewBroadcaster();
    }

}
