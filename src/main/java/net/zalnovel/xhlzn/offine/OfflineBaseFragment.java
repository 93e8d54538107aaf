package net.zalnovel.xhlzn.offine;

/**
 * Base of the offline-mode fragments: the same template as the online BaseFragment.
 */
public abstract class OfflineBaseFragment extends net.zalnovel.xhlzn.base.BaseFragment {
}
