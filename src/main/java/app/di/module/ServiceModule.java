/*
 * Creates a new LabelServiceImpl per call and returns it as an ActService.
 */
package app.di.module;

import app.feature.share.ActService;
import biz.i20.fire_android.base.core.service.LabelServiceImpl;

public class ServiceModule {

    public ActService provideLabelService() {
        return new LabelServiceImpl();
    }
}
