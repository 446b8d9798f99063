package com.example.androidtest1;

public final class R {

	public static final class attr {

	}
	public static final class color {
		public static final int touming=0x7f02003a;
	}	
	public static final class drawable {
		public static final int splashbg=0x7f030085;
	}

	public static final class id {
		public static final int container=0x7f0400db;
		public static final int fetchAd=0x7f0400da;
		public static final int splash_ad_container=0x7f0400d9;
		public static final int your_content=0x7f0400d8;
	}

	public static final class layout {
		public static final int splashad=0x7f05002e;
		public static final int webview_layout=0x7f05002f;
	}

	public static final class string {
		public static final int APPID=0x7f070048;
		public static final int APP_KEY=0x7f07004e;
		public static final int APP_TOKEN=0x7f07004d;
		public static final int BannerID=0x7f070049;
		public static final int InsertADID=0x7f07004a;
		public static final int SPLASH_POS_ID=0x7f07004b;
		public static final int VIDEO_POS_ID=0x7f07004c;
	}

	public static final class style {
		public static final int ActivityFullScreenTheme=0x7f080015;
		public static final int AppTheme=0x7f070000;
	}
	public static final class xml {
		public static final int file_paths=0x7f0c0002;
	}
}
