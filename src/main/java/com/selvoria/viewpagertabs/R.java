package com.selvoria.viewpagertabs;

public final class R {
	public static final class attr {
		
        public static final int backgroundColor = 2130771968;
        public static final int backgroundColorPressed = 2130771969;
        public static final int lineColorCenter = 2130771972;
        public static final int lineHeight = 2130771973;
        public static final int tabPaddingBottom = 2130771977;
        public static final int tabPaddingLeft = 2130771974;
        public static final int tabPaddingRight = 2130771976;
        public static final int tabPaddingTop = 2130771975;
        public static final int textColorCenter = 2130771971;
        public static final int outsideOffset = 2130771979;
        public static final int textSize = 2130771978;
        public static final int textColor = 2130771970;
    }
    public static final class styleable {
    	
        public static final int ViewPagerTabs_backgroundColor = 0;
        public static final int ViewPagerTabs_backgroundColorPressed = 1;
        public static final int ViewPagerTabs_lineColorCenter = 4;
        public static final int ViewPagerTabs_lineHeight = 5;
        public static final int ViewPagerTabs_outsideOffset = 11;
        public static final int ViewPagerTabs_tabPaddingBottom = 9;
        public static final int ViewPagerTabs_tabPaddingLeft = 6;
        public static final int ViewPagerTabs_tabPaddingRight = 8;
        public static final int ViewPagerTabs_tabPaddingTop = 7;
        public static final int ViewPagerTabs_textColor = 2;
        public static final int ViewPagerTabs_textColorCenter = 3;
        public static final int ViewPagerTabs_textSize = 10;
        public static final int[] ViewPagerTabs =  {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
    }
}
