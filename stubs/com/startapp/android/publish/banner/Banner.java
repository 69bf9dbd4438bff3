// Stand-in for the StartApp ad SDK's banner: a plain view that reads "Ad".
package com.startapp.android.publish.banner;

import android.content.Context;
import android.widget.TextView;

public class Banner extends TextView {

	public Banner(Context context){
		super(context);
		this.setText("Ad");
	}
}
