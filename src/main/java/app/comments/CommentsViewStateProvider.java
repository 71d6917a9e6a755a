package app.comments;

public class CommentsViewStateProvider extends f.c.a.j_2 {

    @Override
    public f.c.a.l.a<? extends f.c.a.f_2> a() {
        // A new instance is returned on every call, so each caller gets its own state object.
        return new CommentsViewState();
    }
}
