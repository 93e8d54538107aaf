package net.zalnovel.xhlzn.dealerpro;

/**
 * Base of the dealer-mode fragments: the same template as the app's BaseFragment.
 */
public abstract class BaseFragment extends net.zalnovel.xhlzn.base.BaseFragment {
}
