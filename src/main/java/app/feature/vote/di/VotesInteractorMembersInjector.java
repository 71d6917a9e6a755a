/*
 * Dagger member injection: stores the given GearIntegration in the tizenInteractor field of a
 * VotesInteractorImpl.
 */
package app.feature.vote.di;

import app.gear.integration.GearIntegration;

import biz.i20.fire_android.feature.firebutton.model.VotesInteractorImpl;

public final class VotesInteractorMembersInjector {
  public static void injectRepository(VotesInteractorImpl instance, GearIntegration repository) {
    instance.tizenInteractor = repository;
  }
}
