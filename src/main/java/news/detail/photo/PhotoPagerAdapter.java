/*
 * Supplies one PhotoDetailFragment per picture URL, passing the URL, its index, the page count,
 * the title and the display mode as fragment arguments.
 */
package news.detail.photo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class PhotoPagerAdapter extends FragmentPagerAdapter {
  public String title = "";
  /**
   * 1: pages show the save popup on long press; any other mode closes the screen on a tap.
   */
  public int mode = 1;
  public String[] picUrls;

  @Override
  public int getCount() {
    // A null URL array gives zero pages, so no page is requested.
    return this.picUrls == null ? 0 : this.picUrls.length;
  }

  @Override
  public Fragment getItem(int index) {
    Bundle bundle;
    (bundle = new Bundle()).putString("pic", this.picUrls[index]);
    bundle.putInt("index", index);
    bundle.putInt("count", this.getCount());
    bundle.putString("fm_toolbar_title", this.title);
    bundle.putInt("mode", this.mode);
    // A fresh fragment is made on each call; FragmentPagerAdapter calls getItem only for pages it
    // has not yet added.
    Fragment fragment = new PhotoDetailFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  public PhotoPagerAdapter(FragmentManager fragmentManager) {
    super(fragmentManager);
  }
}
