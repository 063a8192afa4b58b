/*
 * Base view model that collects RxJava subscriptions in a disposable set, disposes them when the
 * model is cleared, and exposes a loading flag for observers.
 */
package app.ui.common;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.BaseRepository;

import base.DisposableOwner;

import io.reactivex.disposables.Disposable;
import app.util.disposable.DisposableSet;

public class BaseViewModel<R extends BaseRepository> extends ViewModel implements DisposableOwner
{

	public R state;
	public DisposableSet disposables = new DisposableSet();

	public MutableLiveData<Boolean> loading = new MutableLiveData<>();

	@Override
	public void addDisposable(Disposable disposable)
	{
        // The set is recreated if it has been nulled, so adding never needs a prior setup call.
        DisposableSet set = disposables;
        if (set == null)
        {
            disposables = set = new DisposableSet();
        }
        set.add(disposable);
    }

	@Override
	public void onStart()
	{
	}

	@Override
	public void onCleared()
	{
		super.onCleared();

		DisposableSet set = disposables;
		// A set that is missing or already disposed is left alone.
		if (set != null
				&& !set.disposed)
		{
			disposables.dispose();
			disposables.clear();
		}
	}
}
