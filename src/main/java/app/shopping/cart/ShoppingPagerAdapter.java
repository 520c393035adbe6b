package app.shopping.cart;

import androidx.fragment.app.Fragment;

public class ShoppingPagerAdapter extends b.n.d.y {
	public int pageCount;

	public ShoppingPagerAdapter(b.n.d.q fm, int behavior) {
		super(fm);
		// The value passed as behavior is kept as the page count that c() returns.
		this.pageCount = behavior;
	}

	@Override
	public Fragment o(int position) {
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
	public int c() {
		return pageCount;
	}
}
