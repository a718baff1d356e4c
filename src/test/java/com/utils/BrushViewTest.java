/*
 * Robolectric tests with native graphics that render BrushView into a 100x80 ARGB bitmap, then
 * check pixels and getters for a view made in code, attribute-supplied values, left-out attributes
 * and later setter calls.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrushViewTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Lays the view out to the bitmap size before drawing, since a view that was never laid out
	 * has zero width and height; with these bounds the centre is at (50, 40).
	 */
	private static Bitmap draw(BrushView view) {
		Bitmap bitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
		view.layout(0, 0, 100, 80);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Test
	public void createdInCodeDrawsSmallBlueCircleInBlueSquare() {
		Bitmap bitmap = draw(new BrushView(context));
		assertEquals(Color.BLUE, bitmap.getPixel(53, 40));
		assertEquals(0, bitmap.getPixel(57, 40));
		assertEquals(Color.BLUE, bitmap.getPixel(10, 40));
	}

	@Test
	public void attributesDrawHalfTransparentCircleInsideOutline() {
		Bitmap bitmap = draw(new BrushView(context, Robolectric.buildAttributeSet()
				.addAttribute(R.attr.radius, "30").addAttribute(R.attr.alphaValue, "128")
				.addAttribute(R.attr.color, "#ff0000").build()));
		// With radius 30 around centre x 50, pixel 78 is 28 away and so inside, while 83 is 33
		// away and outside; alpha 128 is the 0x80 over red.
		assertEquals(0x80ff0000, bitmap.getPixel(78, 40));
		assertEquals(0, bitmap.getPixel(83, 40));
		assertEquals(Color.BLUE, bitmap.getPixel(10, 40));
		assertEquals(Color.BLUE, bitmap.getPixel(50, 70));
		assertEquals(0, bitmap.getPixel(5, 40));
	}

	@Test
	public void leftOutAttributesKeepDefaults() {
		BrushView view = new BrushView(context,
				Robolectric.buildAttributeSet().addAttribute(R.attr.radius, "30").build());
		assertEquals(30, view.getRadius());
		assertEquals(255, view.getAlphaValue());
		assertEquals(Color.BLUE, view.getColor());
	}

	@Test
	public void settersShowOnNextDraw() {
		BrushView view = new BrushView(context);
		draw(view);
		view.setSquareColor(Color.RED);
		// A setter is expected to mark the view dirty even after it has been drawn.
		assertTrue(view.isDirty());
		view.setRadius(20);
		view.setColor(Color.GREEN);
		view.setAlphaValue(128);
		Bitmap bitmap = draw(view);
		// Radius 20 puts x 68, which is 18 from the centre, inside the circle, now green at alpha
		// 0x80.
		assertEquals(0x8000ff00, bitmap.getPixel(68, 40));
		assertEquals(Color.RED, bitmap.getPixel(10, 40));
	}
}
