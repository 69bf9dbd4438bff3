// Stand-in for the android-pdfview library's viewer, which no registry here serves: it renders
// nothing, but opens the asset, counts its pages and shows in plain text which file and page it holds.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends TextView {

	private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b");

	public PDFView(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	public Configurator fromAsset(String assetName){
		return new Configurator(assetName);
	}

	public class Configurator {
		private final String assetName;
		private int page = 1;
		private OnPageChangeListener listener;

		private Configurator(String assetName){
			this.assetName = assetName;
		}

		public Configurator defaultPage(int page){
			this.page = page;
			return this;
		}

		/**
		 * Ignored, as is enableSwipe; the library applies both.
		 */
		public Configurator showMinimap(boolean showMinimap){
			return this;
		}

		public Configurator enableSwipe(boolean enableSwipe){
			return this;
		}

		public Configurator onPageChange(OnPageChangeListener listener){
			this.listener = listener;
			return this;
		}

		public void load(){
			int count = 0;
			try(InputStream in = getContext().getAssets().open(assetName)){
				Matcher m = PAGE.matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
				while(m.find())
					count++;
			}catch(IOException e){
				throw new IllegalStateException("Cannot open " + assetName, e);
			}
			// Only sets text naming the asset and page, where the library's viewer draws the PDF
			// pages.
			setText(assetName + ": page " + page + " of " + count);
			if(listener != null)
				listener.onPageChanged(page, count);
		}
	}
}
