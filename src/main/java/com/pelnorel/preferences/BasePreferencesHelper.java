/*
 * Base for SharedPreferences wrappers. Each subclass names its private preferences file, which the
 * constructor opens once and the shared methods query or wipe.
 */
package com.pelnorel.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class BasePreferencesHelper{

    private SharedPreferences sharedPreferences;

    public BasePreferencesHelper(Context context){
        // getPreferencesName runs from this constructor before subclass fields are initialized, so
        // it must not depend on them.
        sharedPreferences = context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
    }

    protected abstract String getPreferencesName();

    public boolean isKeyPreferenceSet(String key){
        return sharedPreferences.contains(key);
    }

    public void clearPreferences(){
        // commit writes synchronously and blocks the calling thread until the file is saved.
        sharedPreferences.edit().clear().commit();
    }

}
