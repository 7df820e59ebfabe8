package com.xm.wifi.live;

import androidx.lifecycle.MutableLiveData;

/**
 * The view models' LiveData: a value the view model posts and its views observe.
 */
public class LiveDecoration<T> extends MutableLiveData<T> {
}
