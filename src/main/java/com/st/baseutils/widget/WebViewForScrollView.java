/*
 * WebView that measures at its full content height so it can be placed inside a scrolling parent.
 * The parent then does the scrolling instead of the WebView itself.
 */
package com.st.baseutils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

public class WebViewForScrollView extends WebView {
	public WebViewForScrollView(Context context) {
		super(context);
	}

	  public WebViewForScrollView(Context context, AttributeSet attrs) {
	    super(context, attrs);
	   
	  }
	  
	  public WebViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);

	  }
	  
	  @Override
	  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    // Integer.MAX_VALUE >> 2 is about the largest size a MeasureSpec can encode; with AT_MOST
	    // the view may grow to its content height without a real limit from the parent.
	    int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	  }
	  
	  @Override
	  protected void onScrollChanged(int newX, int newY, int oldX, int oldY) {
	    // Only delegates to WebView.
	    super.onScrollChanged(newX, newY, oldX, oldY);
	  }

}
