/*
 * Exposes the BrushView styleable array from the generated R class here.
 */
package com.color9.princess.attrs;

import com.utils.R;

/**
 * The styleable arrays of the views, as aapt generates them.
 */
public class Styleables {

	public static final int[] BrushView = R.styleable.BrushView;
}
