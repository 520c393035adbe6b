package app.shopping.cart;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ShoppingPagerAdapter extends FragmentPagerAdapter {
	public int pageCount;

	public ShoppingPagerAdapter(FragmentManager fm, int behavior) {
		super(fm);
		// The value passed as behavior is kept as the page count that getCount() returns.
		this.pageCount = behavior;
	}

	@Override
	public Fragment getItem(int position) {
		// Position 1 gives the orders tab. Every other position, 0 included, gets a new
		// ShoppingFragment.
		switch (position) {
			case 0:
				return new ShoppingFragment();
			case 1:
				return new MyOrderFragment();
			default:
				return new ShoppingFragment();
		}
	}

	@Override
	public int getCount() {
		return pageCount;
	}
}
