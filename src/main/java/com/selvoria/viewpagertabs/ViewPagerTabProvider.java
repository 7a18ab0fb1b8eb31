/*
 * Contract for supplying the title text of each tab by position.
 */
package com.selvoria.viewpagertabs;

public interface ViewPagerTabProvider {
	public String getTitle(int position);
}
