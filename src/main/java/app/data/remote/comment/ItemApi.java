/*
 * One remote call that streams the FireDetails for a model id.
 */
package app.data.remote.comment;

import app.model.emoji.FireDetails;
import io.reactivex.Observable;

public interface ItemApi {

    Observable<FireDetails> fetchItem(int modelId);
}
