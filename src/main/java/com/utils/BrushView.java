/*
 * Draws a filled circle centered in the view, with a radius, color and alpha taken from XML
 * attributes, and a stroked rectangle inset from the edges. The constructors call
 * initFromAttributes to set these fields and build both paints. The setters update the fields and
 * the paints, then call invalidate so onDraw repaints with the new values.
 */
package com.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.View;
import com.color9.princess.attrs.Styleables;

public class BrushView extends View {

	private int radius;
	private int color;
	private int alphaValue;
	
	/**
	 * The rectangle outline stays this many pixels inside each edge; a 100x80 view gets a
	 * rectangle from (10,10) to (90,70).
	 */
	private int insetX = 10, insetY = 10;
	private Paint strokePaint, fillPaint;

	private void initFromAttributes(Context context, AttributeSet attrs) {
		color = Color.BLUE;
		alphaValue = 255;
		
		fillPaint = new Paint();
		strokePaint = new Paint();
		
		TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.BrushView);
		// Any attribute not given falls back to radius 5, full opacity 255 or Color.BLUE.
		radius = typedArray.getInt(R.styleable.BrushView_radius, 5);
		alphaValue = typedArray.getInt(R.styleable.BrushView_alphaValue, 255);
		color = typedArray.getInt(R.styleable.BrushView_color, Color.BLUE);
		
		strokePaint.setAntiAlias(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		// The outline is always blue when built and ignores the color attribute; only
		// setSquareColor changes it.
		strokePaint.setStrokeWidth(5);
		strokePaint.setColor(Color.BLUE);
		typedArray.recycle();
	}

	/**
	 * @return the alphaValue
	 */
	public int getAlphaValue() {
		return alphaValue;
	}

	/**
	 * @return the color
	 */
	public int getColor() {
		return color;
	}

	/**
	 * @return the radius
	 */
	public int getRadius() {
		return radius;
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		fillPaint.setAntiAlias(true);
		fillPaint.setStyle(Style.FILL);
		fillPaint.setColor(color);
		fillPaint.setAlpha(alphaValue);

		// Integer division centers the circle, so a 101-pixel-wide view puts it at x = 50.
		canvas.drawCircle(getWidth() / 2, getHeight() / 2, getRadius(),
				fillPaint);
		
		canvas.drawRect(insetX, insetY, getWidth() - insetX, getHeight() - insetY, strokePaint);
	}

	/**
	 * @param alphaValue
	 *            the alphaValue to set
	 */
	public void setAlphaValue(int alphaValue) {
		this.alphaValue = alphaValue;
		fillPaint.setAlpha(alphaValue);
		invalidate();
	}

	/**
	 * @param color
	 *            the color to set
	 */
	public void setColor(int color) {
		this.color = color;
		fillPaint.setColor(color);
		invalidate();
	}

	/**
	 * @param radius
	 *            the radius to set
	 */
	public void setRadius(int radius) {
		this.radius = radius;
		// The radius is read again on each draw, so no paint needs updating here.
		invalidate();
	}

	public void setSquareColor(int color) {
		strokePaint.setColor(color);	
		invalidate();
	}
	
	public BrushView(Context context) {
		super(context);
		initFromAttributes(context, null);
	}

	public BrushView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttributes(context, attrs);
	}

	public BrushView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initFromAttributes(context, attrs);
	}

}
