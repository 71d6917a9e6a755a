package app.data.remote.comment;

import app.model.emoji.FireDetails;
import h.b.n_2;

public interface ItemApi {

    /**
     * Loads one item's details by its numeric id.
     */
    n_2<FireDetails> fetchItem(int modelId);
}
