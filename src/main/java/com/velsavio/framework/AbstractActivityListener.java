/*
 * Every callback has an empty body, so a subclass overrides only what it needs; cocojava calls
 * each one on every listener after the platform's own handling.
 */
package com.velsavio.framework;

import android.content.Intent;

/**
 * Hears the activity's lifecycle and results once added through Velsavio.addListener.
 */
public abstract class AbstractActivityListener {

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
