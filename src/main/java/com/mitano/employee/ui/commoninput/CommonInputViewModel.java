/*
 * View model for the input screen; it extends BaseViewModel over AuthRepository and exposes one
 * Boolean result.
 */
package com.mitano.employee.ui.commoninput;

import androidx.lifecycle.MutableLiveData;

import app.ui.common.BaseViewModel;
import app.api.resource.AuthRepository;

public class CommonInputViewModel extends BaseViewModel<AuthRepository> {

    /**
     * Starts with a null value until something posts to it; CommonInputActivity observes it.
     */
    public MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
}
