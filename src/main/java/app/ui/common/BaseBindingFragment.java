/*
 * Supplies fragment scaffolding that injects dependencies on attach, inflates a data-binding
 * layout, and obtains the view model named by the subclass's generic argument. onAttach must run
 * before onCreateView, so any injected factory is in place when the view model is created.
 * onCreateView then wires the loading observer and calls initView followed by initData. On resume
 * any alert ringtone and vibration are stopped, and on destroy the fragment is unregistered from
 * the RxBus.
 */
package app.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.mitano.employee.utils.AlertSoundUtil;

import dagger.android.AndroidInjector;

import app.adapter.MultiActionCallback2;

import app.common.RxBus;

import app.util.AppHelper;

import app.di.support.HasFragmentInjector;

public abstract class BaseBindingFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment
{

	/**
	 * When left null, onCreateView falls back to the fragment's default view model factory.
	 */
	public ViewModelProvider.Factory factory;
	public B binding;

	/**
	 * The walk starts at the parent, so the fragment itself is never checked. For a fragment whose
	 * parent has no injector, inside an activity that has one, the loop steps to the parent, fails
	 * the test, reaches null, and the activity is used.
	 */
	@Override
	public void onAttach(Context context)
	{
		// Find the nearest injector among parent fragments, then the activity, then the application.
		Object target = this;
		// The walk goes up through parent fragments and takes the first HasFragmentInjector. Failing
		// that it tries the activity, then the application, and throws if neither matches.
		do
		{
			target = ((Fragment) target).getParentFragment();
			if (target == null)
			{
				FragmentActivity activity = getActivity();
				target = activity;
				if (!(target instanceof HasFragmentInjector))
				{
					if (!(activity.getApplication() instanceof HasFragmentInjector))
					{
						throw new IllegalArgumentException(String.format("No injector was found for %s", getClass().getCanonicalName()));
					}
					target = activity.getApplication();
				}
				break;
			}
		} while (!(target instanceof HasFragmentInjector));

		HasFragmentInjector injector = (HasFragmentInjector) target;
		//region #AndroidInjection
		if (Log.isLoggable("dagger.android.support", 3))
		{
			Log.d("dagger.android.support", String.format("An injector for %s was found in %s", getClass().getCanonicalName(), injector.getClass().getCanonicalName()));
		}

		final AndroidInjector<Fragment> fragmentInjector = injector.fragmentInjector();
		AppHelper.checkNotNull(fragmentInjector, "%s.fragmentInjector() returned null", injector.getClass());
		// Injection runs before super.onAttach, so injected fields are set before the base
		// Fragment's attach logic runs.
		fragmentInjector.inject(this);
		//endregion
		super.onAttach(context);
	}

	public abstract int getLayoutId();

	public abstract void initView();

	public abstract void initData();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The binding must exist before initView and initData run, since subclasses reach their
		// views through it.
		binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null);
		Class clazz = AppHelper.getTypeArgumentClass(getClass());
		if (clazz != null)
		{
			ViewModelProvider.Factory factory = this.factory;
			if (factory == null)
			{
				factory = getDefaultViewModelProviderFactory();
			}
			ViewModelStore store = getViewModelStore();
			final String canonicalName = clazz.getCanonicalName();
			if (canonicalName == null)
			{
				throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
			}
			// The key has the same form ViewModelProvider uses by default, so a model stored here
			// is the same instance a later ViewModelProvider get for this class returns.
			final String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;

			//noinspection unchecked
			VM lifecycleViewModel = (VM) (store.get(key));

			// A model already in the store, for example after a configuration change, is reused,
			// and a requery factory is told about the reuse instead of a new model being built.
			if (clazz.isInstance(lifecycleViewModel))
			{
				if (factory instanceof ViewModelProvider.OnRequeryFactory)
				{
					((ViewModelProvider.OnRequeryFactory) factory).onRequery(lifecycleViewModel);
				}
			}
			else
			{
				lifecycleViewModel = (VM) factory.create(clazz);
				// A replaced entry is cleared by the store, so its subscriptions are disposed
				// rather than leaked.
				store.put(key, lifecycleViewModel);
			}
			viewModel = lifecycleViewModel;
		}

		// The view model must be assigned before this line, and the observer is bound to the view
		// lifecycle, so it stops when the view is destroyed.
		viewModel.loading.observe(getViewLifecycleOwner(), new MultiActionCallback2(this, 3));

		initView();
		initData();
		return binding.getRoot();
	}

	public VM viewModel;

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		RxBus.instance.unregister(this);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		AlertSoundUtil.stopRingtone(getContext());
		AlertSoundUtil.stopVibrator(getContext());
	}
}
