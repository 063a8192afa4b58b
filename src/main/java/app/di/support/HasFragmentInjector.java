package app.di.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * A host (activity) that injects its fragments; BaseBindingFragment looks for it when attached.
 */
public interface HasFragmentInjector {
    AndroidInjector<Fragment> fragmentInjector();
}
