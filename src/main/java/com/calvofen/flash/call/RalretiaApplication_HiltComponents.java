/*
 * Declares the app's dependency graph as one root component and a tree of nested subcomponents,
 * each tied to an Android lifetime. SingletonC is the root and creates ActivityRetainedC and
 * ServiceC. ActivityRetainedC creates ActivityC and ViewModelC, ActivityC creates FragmentC and
 * ViewC, and FragmentC creates ViewWithFragmentC. Each parent learns how to build a child through
 * one of the small builder modules at the bottom, which bind the child's Builder to the general
 * builder type the component managers ask for. Bindings flow downward only, so anything installed
 * in a parent is injectable in every child but not the reverse, and a child can only be built from
 * an existing parent instance.
 */
package com.calvofen.flash.call;

import com.calvofen.flash.call.ui.MainActivity_GeneratedInjector;
import com.calvofen.flash.call.ui.all_flash.AllFlashFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.all_flash.AllFlashViewModel_HiltModules;
import com.calvofen.flash.call.ui.all_ringtone.AllRingtoneFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.all_ringtone.AllRingtoneViewModel_HiltModules;
import com.calvofen.flash.call.ui.all_ringtone.item.TemplateRingtoneFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.all_ringtone.item.TemplateRingtoneViewModel_HiltModules;
import com.calvofen.flash.call.ui.all_vibrate.AllVibrateFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.all_vibrate.AllVibrateViewModel_HiltModules;
import com.calvofen.flash.call.ui.background.BackgroundFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.background.BackgroundViewModel_HiltModules;
import com.calvofen.flash.call.ui.background.item.TemplateItemFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.background.item.TemplateItemViewModel_HiltModules;
import com.calvofen.flash.call.ui.call_screen.CallActivity_GeneratedInjector;
import com.calvofen.flash.call.ui.call_screen.CallViewModel_HiltModules;
import com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_animation.AnimationCallFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_animation.AnimationCallViewModel_HiltModules;
import com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_static.StaticCallFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_static.StaticCallViewModel_HiltModules;
import com.calvofen.flash.call.ui.congratulation.CongratulationFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.congratulation.CongratulationViewModel_HiltModules;
import com.calvofen.flash.call.ui.edit_background.EditBackgroundFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.edit_background.EditBgViewModel_HiltModules;
import com.calvofen.flash.call.ui.edit_flash_vibrate.EditFlashVibrateFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.edit_flash_vibrate.EditFlashVibrateViewModel_HiltModules;
import com.calvofen.flash.call.ui.edit_ringtone.EditRingtoneFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.edit_ringtone.EditRingtoneViewModel_HiltModules;
import com.calvofen.flash.call.ui.finish_edit.FinishEditingFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.finish_edit.FinishEditingViewModel_HiltModules;
import com.calvofen.flash.call.ui.gallery.GalleryFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.gallery.GalleryViewModel_HiltModules;
import com.calvofen.flash.call.ui.gallery.SelectMediaViewModel_HiltModules;
import com.calvofen.flash.call.ui.gallery.media_type.MediaItemViewModel_HiltModules;
import com.calvofen.flash.call.ui.home.HomeFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.home.HomeViewModel_HiltModules;
import com.calvofen.flash.call.ui.language.LanguageFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.language.LanguageViewModel_HiltModules;
import com.calvofen.flash.call.ui.layout.EditLayoutFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.layout.EditLayoutViewModel_HiltModules;
import com.calvofen.flash.call.ui.on_board.OnBoardFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.on_board.OnBoardViewModel_HiltModules;
import com.calvofen.flash.call.ui.on_board.item_1.ItemIntro1Fragment_GeneratedInjector;
import com.calvofen.flash.call.ui.on_board.item_1.ItemIntro1ViewModel_HiltModules;
import com.calvofen.flash.call.ui.preview_full.PreviewFullFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewViewModel_HiltModules;
import com.calvofen.flash.call.ui.preview_full.PreviewFullViewModel_HiltModules;
import com.calvofen.flash.call.ui.out_going_call.fragment.contact_detail.ContactDetailViewModel_HiltModules;
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadViewModel_HiltModules;
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact.ContactViewModel_HiltModules;
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.KeypadModel_HiltModules;
import com.calvofen.flash.call.ui.setting.SettingFragmentFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.setting.SettingFragmentViewModel_HiltModules;
import com.calvofen.flash.call.ui.splash.SplashFragment_GeneratedInjector;
import com.calvofen.flash.call.ui.splash.SplashViewModel_HiltModules;
import com.calvofen.flash.common.di.DataModule;
import com.calvofen.flash.common.di.MappersModule;
import com.calvofen.flash.common.di.NetworkModule;
import com.calvofen.flash.common.di.RepositoriesModule;
import com.calvofen.flash.common.di.UseCasesModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace for the nested component and module types; the component classes are
 * abstract so that Dagger supplies their implementations.
 */
public final class RalretiaApplication_HiltComponents {
  /**
   * Private and empty, so the holder is never instantiated and only its nested types are used.
   */
  private RalretiaApplication_HiltComponents() {
  }

  /**
   * Innermost component, for views that belong to a fragment. It lists no modules and no injector
   * interfaces, so it only resolves bindings inherited from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends the general builder so code that holds only a ViewWithFragmentComponentBuilder can
     * create this component; the bind in ViewWithFragmentCBuilderModule connects the two types.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One instance per fragment. Each *_GeneratedInjector interface adds an inject method for one
   * fragment type, so a fragment not listed here cannot be injected through this component. It
   * installs ViewWithFragmentCBuilderModule so its views can get a child component, and
   * ViewWithFragmentComponentBuilderEntryPoint hands that builder to ViewComponentManager.
   * FragmentEntryPoint gives fragments the default ViewModel factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AllFlashFragment_GeneratedInjector,
      AllRingtoneFragment_GeneratedInjector,
      TemplateRingtoneFragment_GeneratedInjector,
      AllVibrateFragment_GeneratedInjector,
      BackgroundFragment_GeneratedInjector,
      TemplateItemFragment_GeneratedInjector,
      AnimationCallFragment_GeneratedInjector,
      StaticCallFragment_GeneratedInjector,
      CongratulationFragment_GeneratedInjector,
      EditBackgroundFragment_GeneratedInjector,
      EditFlashVibrateFragment_GeneratedInjector,
      EditRingtoneFragment_GeneratedInjector,
      FinishEditingFragment_GeneratedInjector,
      GalleryFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      EditLayoutFragment_GeneratedInjector,
      OnBoardFragment_GeneratedInjector,
      ItemIntro1Fragment_GeneratedInjector,
      PreviewFullFragment_GeneratedInjector,
      SettingFragmentFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule; the activity component hands it
     * out through FragmentComponentBuilderEntryPoint when a fragment needs its own component.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity rather than a fragment; like
   * ViewWithFragmentC it has no modules and relies on ActivityC's bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ViewComponentBuilderEntryPoint on ActivityC, with ViewCBuilderModule
     * supplying the binding.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One instance per ViewModel. Each BindsModule contributes the construction recipe for one
   * ViewModel type into the map that HiltViewModelFactory reads via ViewModelFactoriesEntryPoint,
   * and the matching KeyModule sits in ActivityRetainedC. The two lists name the same ViewModels
   * in the same order, so a new ViewModel needs an entry in both. The two BackgroundViewModel
   * module classes come from different packages and share a simple name, which is why one is
   * written with its full package path.
   */
  @Subcomponent(
      modules = {
          AllFlashViewModel_HiltModules.BindsModule.class,
          ContactDetailViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          DialPadViewModel_HiltModules.BindsModule.class,
          KeypadModel_HiltModules.BindsModule.class,
          AllRingtoneViewModel_HiltModules.BindsModule.class,
          AllVibrateViewModel_HiltModules.BindsModule.class,
          AnimationCallViewModel_HiltModules.BindsModule.class,
          BackgroundViewModel_HiltModules.BindsModule.class,
          app.core.BackgroundViewModel_HiltModules.BindsModule.class,
          CallViewModel_HiltModules.BindsModule.class,
          CongratulationViewModel_HiltModules.BindsModule.class,
          EditBgViewModel_HiltModules.BindsModule.class,
          EditFlashVibrateViewModel_HiltModules.BindsModule.class,
          EditLayoutViewModel_HiltModules.BindsModule.class,
          EditRingtoneViewModel_HiltModules.BindsModule.class,
          FinishEditingViewModel_HiltModules.BindsModule.class,
          GalleryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          ItemIntro1ViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          MediaItemViewModel_HiltModules.BindsModule.class,
          OnBoardViewModel_HiltModules.BindsModule.class,
          PreviewBackgroundNewViewModel_HiltModules.BindsModule.class,
          PreviewFullViewModel_HiltModules.BindsModule.class,
          SelectMediaViewModel_HiltModules.BindsModule.class,
          SettingFragmentViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StaticCallViewModel_HiltModules.BindsModule.class,
          TemplateItemViewModel_HiltModules.BindsModule.class,
          TemplateRingtoneViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs, so a ViewModel's component is created from the retained component and sees its
    // bindings.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One instance per activity; MainActivity and CallActivity are the only activities with inject
   * methods here. It installs the builder modules for FragmentC and ViewC and exposes both
   * builders through the two builder entry points, so fragments and views obtain their components
   * from their host activity's component. The default-factory module, ActivityEntryPoint and the
   * activity creator entry point give activities their ViewModel factory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      CallActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule; ActivityComponentManager
    // fetches it from the retained component through ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The scope annotation makes any binding marked ActivityRetainedScoped a single instance for the
   * life of this component, which outlives individual activity instances across configuration
   * changes. The KeyModules supply the set of ViewModel keys HiltViewModelFactory checks to decide
   * which ViewModels it builds through ViewModelC, and the lifecycle module and entry point
   * provide the retained lifecycle object. Because ViewModelC is a child of this component rather
   * than of ActivityC, ViewModels cannot inject activity-level bindings.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          AllFlashViewModel_HiltModules.KeyModule.class,
          ContactDetailViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          DialPadViewModel_HiltModules.KeyModule.class,
          KeypadModel_HiltModules.KeyModule.class,
          AllRingtoneViewModel_HiltModules.KeyModule.class,
          AllVibrateViewModel_HiltModules.KeyModule.class,
          AnimationCallViewModel_HiltModules.KeyModule.class,
          BackgroundViewModel_HiltModules.KeyModule.class,
          app.core.BackgroundViewModel_HiltModules.KeyModule.class,
          CallViewModel_HiltModules.KeyModule.class,
          CongratulationViewModel_HiltModules.KeyModule.class,
          EditBgViewModel_HiltModules.KeyModule.class,
          EditFlashVibrateViewModel_HiltModules.KeyModule.class,
          EditLayoutViewModel_HiltModules.KeyModule.class,
          EditRingtoneViewModel_HiltModules.KeyModule.class,
          FinishEditingViewModel_HiltModules.KeyModule.class,
          GalleryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ItemIntro1ViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          MediaItemViewModel_HiltModules.KeyModule.class,
          OnBoardViewModel_HiltModules.KeyModule.class,
          PreviewBackgroundNewViewModel_HiltModules.KeyModule.class,
          PreviewFullViewModel_HiltModules.KeyModule.class,
          SelectMediaViewModel_HiltModules.KeyModule.class,
          SettingFragmentViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StaticCallViewModel_HiltModules.KeyModule.class,
          TemplateItemViewModel_HiltModules.KeyModule.class,
          TemplateRingtoneViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Created by the root through ActivityRetainedCBuilderModule and the builder entry point on
    // SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One component per Android service; with no modules and no injector interfaces, it offers only
   * what SingletonC provides.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager gets this builder through ServiceComponentBuilderEntryPoint on
     * SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root of the graph and the only Component here; every other component type is a Subcomponent
   * reached from it. With the Singleton scope, singleton-scoped bindings from DataModule,
   * NetworkModule, RepositoriesModule, MappersModule and UseCasesModule exist once per root
   * instance and are visible to every descendant. ApplicationContextModule supplies the
   * application Context, RalretiaApplication_GeneratedInjector gives the application class its
   * inject method, and the fix-flag module and entry point let fragment code read that flag from
   * here.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MappersModule.class,
          NetworkModule.class,
          RepositoriesModule.class,
          UseCasesModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements RalretiaApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Each builder module below follows one pattern: the subcomponents attribute declares the child
   * under whichever component installs the module, and the single Binds method exposes its Builder
   * under the general builder type. This one is installed in FragmentC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds has no body of its own; a request for ViewWithFragmentComponentBuilder is answered
     * with the ViewWithFragmentC.Builder Dagger creates.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager request a FragmentComponentBuilder without knowing the
     * concrete FragmentC type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so ViewC shares the activity component as its parent with
   * FragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Returns ViewC.Builder wherever a ViewComponentBuilder is injected.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, which places ViewModel components under
   * the retained component.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Supplies the builder HiltViewModelFactory uses to make a ViewModelC for each ViewModel it
     * creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is built from the retained
   * component that survives the activity's recreation.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in the root SingletonC, making ActivityRetainedC a direct child of the singleton
   * component.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * The binding that the ActivityRetainedComponentBuilderEntryPoint on SingletonC exposes.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC beside the retained builder module, so services hang directly off the
   * root and not off any activity.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder for ServiceComponentManager.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
