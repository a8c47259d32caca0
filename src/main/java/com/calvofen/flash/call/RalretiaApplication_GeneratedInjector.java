package com.calvofen.flash.call;

/**
 * Component contract that fills the injected members of the already created RalretiaApplication.
 */
public interface RalretiaApplication_GeneratedInjector {
  void injectRalretiaApplication(RalretiaApplication ralretiaApplication);
}
