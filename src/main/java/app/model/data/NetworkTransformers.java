package app.model.data;

import app.model.BaseResponse;

/**
 * Transformers that add scheduling and error mapping to network streams.
 */
public interface NetworkTransformers {

    <T extends BaseResponse> h.b.t<T,T> applyTransformer();

    <T> h.b.t<T, T> applyErrorTransformer();
}
