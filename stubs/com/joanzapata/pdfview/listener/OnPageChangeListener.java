// Stand-in for the android-pdfview library's page listener, which no registry here serves.
package com.joanzapata.pdfview.listener;

public interface OnPageChangeListener {

	void onPageChanged(int page, int pageCount);
}
