/*
 * Loads an image as a Drawable on an AsyncTask for the image URL given at construction. Subclasses
 * supply onReceived to take the result. Every body forwards this and its arguments to Vmp.call1.
 */
package org.garlebex.uc.media;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import org.garlebex.vmp.Vmp;

/**
 * AsyncTask is used as a raw type, so the Object-typed doInBackground and onPostExecute below are
 * the overrides AsyncTask itself calls.
 */
public abstract class LoadImageUtil extends AsyncTask {
	private String url;

	public LoadImageUtil(String url) {
		this.url = url;
	}

	/**
	 * Subclasses implement this to receive the loaded Drawable.
	 */
	public abstract void onReceived(Drawable result);

	/**
	 * This Void... form and the Drawable onPostExecute are separate overloads, not overrides, and
	 * they use their own selectors, 189 and 191.
	 */
	protected Drawable doInBackground(Void... params) {
        return (Drawable) Vmp.call1(189, new Object[]{this, params});
	}

	protected void onPostExecute(Drawable result) {
        Vmp.call1(191, new Object[]{this, result});
	}

    @Override
    protected void onPostExecute(Object obj) {
        Vmp.call1(192, new Object[]{this, obj});
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
        return Vmp.call1(190, new Object[]{this, objArr});
    }
}
