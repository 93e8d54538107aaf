package net.zalnovel.xhlzn.view.PullToRefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.zalnovel.xhlzn.R;
import net.zalnovel.xhlzn.databinding.PullToLoadFooterBinding;
import net.zalnovel.xhlzn.databinding.PullToRefreshHeaderBinding;

/**
 * Vertical layout of a header, the refreshable view T and a footer. When T is at its top, a
 * downward drag opens the header (pull_to_refresh_header); when T is at its end, an upward drag
 * opens the footer (pull_to_load_footer). Both follow the finger at half speed. Released once
 * opened to their full height they stay open and the listener's onPullDownToRefresh or
 * onPullUpToRefresh runs once; released earlier they close. onPullDownRefreshComplete and
 * onPullUpRefreshComplete close them again. No new pull starts while one is refreshing.
 */
public abstract class PullToRefreshBase<T extends AbsListView> extends LinearLayout {

    public interface OnRefreshListener<V extends AbsListView> {
        void onPullDownToRefresh(final PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(final PullToRefreshBase<V> refreshView);
    }

    enum State {RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING}

    /** The header moves this many times slower than the finger. */
    private static final float FRICTION = 2.0f;
    /** Full height of the header and footer, which is also the release threshold. */
    private static final int LOADING_HEIGHT_DP = 60;

    protected T mRefreshableView;
    private final LoadingLayout mHeaderLayout;
    private final LoadingLayout mFooterLayout;
    private OnRefreshListener<T> mRefreshListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mPullLoadEnabled = false;
    private final int mTouchSlop;
    private float mLastMotionY;
    /** The header or footer the current drag is opening, or null. */
    private LoadingLayout mPulling;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int loadingHeight = (int) (LOADING_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
        mHeaderLayout = new LoadingLayout(context, true, loadingHeight);
        mFooterLayout = new LoadingLayout(context, false, loadingHeight);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mHeaderLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        addView(mFooterLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when T shows its first content at the top, so a downward drag may open the header. */
    protected boolean isReadyForPullDown() {
        return !mRefreshableView.canScrollList(-1);
    }

    /** True when T shows its last content at the bottom, so an upward drag may open the footer. */
    protected boolean isReadyForPullUp() {
        return !mRefreshableView.canScrollList(1);
    }

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> refreshListener) {
        mRefreshListener = refreshListener;
    }

    public void setPullRefreshEnabled(boolean pullRefreshEnabled) {
        mPullRefreshEnabled = pullRefreshEnabled;
    }

    public void setPullLoadEnabled(boolean pullLoadEnabled) {
        mPullLoadEnabled = pullLoadEnabled;
    }

    public boolean isPullRefreshing() {
        return mHeaderLayout.mState == State.REFRESHING;
    }

    public boolean isPullLoading() {
        return mFooterLayout.mState == State.REFRESHING;
    }

    /** Shown in the header as the time of the last refresh. */
    public void setLastUpdatedLabel(CharSequence label) {
        if (mHeaderLayout.mTime != null) {
            mHeaderLayout.mTime.setText(label);
        }
    }

    public void onPullDownRefreshComplete() {
        mHeaderLayout.close();
    }

    public void onPullUpRefreshComplete() {
        mFooterLayout.close();
    }

    private LoadingLayout choosePull(float deltaY) {
        if (isPullRefreshing() || isPullLoading()) {
            return null;
        }
        if (deltaY > 0 && mPullRefreshEnabled && isReadyForPullDown()) {
            return mHeaderLayout;
        }
        if (deltaY < 0 && mPullLoadEnabled && isReadyForPullUp()) {
            return mFooterLayout;
        }
        return null;
    }

    /** Decides, once the finger has moved past the touch slop, whether this drag is a pull. */
    private void startPullIfMoved(float y) {
        float deltaY = y - mLastMotionY;
        if (Math.abs(deltaY) > mTouchSlop) {
            mPulling = choosePull(deltaY);
            mLastMotionY = y;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = ev.getY();
                mPulling = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPulling == null) {
                    startPullIfMoved(ev.getY());
                }
                break;
            default:
                break;
        }
        return mPulling != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch (an empty list, say).
                mLastMotionY = ev.getY();
                mPulling = null;
                return mPullRefreshEnabled || mPullLoadEnabled;
            case MotionEvent.ACTION_MOVE:
                if (mPulling == null) {
                    startPullIfMoved(ev.getY());
                } else {
                    float deltaY = ev.getY() - mLastMotionY;
                    mLastMotionY = ev.getY();
                    mPulling.pullBy((mPulling == mHeaderLayout ? deltaY : -deltaY) / FRICTION);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling != null) {
                    LoadingLayout released = mPulling;
                    mPulling = null;
                    if (released.release() && mRefreshListener != null) {
                        if (released == mHeaderLayout) {
                            mRefreshListener.onPullDownToRefresh(this);
                        } else {
                            mRefreshListener.onPullUpToRefresh(this);
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * The header or footer. Its content has the full loading height and is anchored to the edge
     * next to the refreshable view; the layout's own height is how far it is pulled open.
     */
    static class LoadingLayout extends FrameLayout {
        private final boolean mHeader;
        private final int mLoadingHeight;
        private final TextView mHint;
        private final View mProgress;
        private final ImageView mArrow;
        private final TextView mTime;
        private State mState;
        private float mOffset;
        private ValueAnimator mAnimator;

        LoadingLayout(Context context, boolean header, int loadingHeight) {
            super(context);
            mHeader = header;
            mLoadingHeight = loadingHeight;
            LayoutInflater inflater = LayoutInflater.from(context);
            View content;
            if (header) {
                PullToRefreshHeaderBinding binding = PullToRefreshHeaderBinding.inflate(inflater, this, false);
                content = binding.getRoot();
                mHint = binding.pullToRefreshHeaderHintTextview;
                mProgress = binding.pullToRefreshHeaderProgressbar;
                mArrow = binding.pullToRefreshHeaderArrow;
                mTime = binding.pullToRefreshHeaderTime;
            } else {
                PullToLoadFooterBinding binding = PullToLoadFooterBinding.inflate(inflater, this, false);
                content = binding.getRoot();
                mHint = binding.pullToLoadFooterHintTextview;
                mProgress = binding.pullToLoadFooterProgressbar;
                mArrow = null;
                mTime = null;
            }
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, loadingHeight,
                    header ? Gravity.BOTTOM : Gravity.TOP));
            setState(State.RESET);
        }

        private void setState(State state) {
            mState = state;
            mProgress.setVisibility(state == State.REFRESHING ? VISIBLE : INVISIBLE);
            if (mArrow != null) {
                mArrow.setVisibility(state == State.REFRESHING ? INVISIBLE : VISIBLE);
                mArrow.setRotation(state == State.RELEASE_TO_REFRESH ? 180 : 0);
            }
            int text;
            if (state == State.REFRESHING) {
                text = R.string.pull_to_refresh_refreshing;
            } else if (state == State.RELEASE_TO_REFRESH) {
                text = mHeader ? R.string.pull_to_refresh_hint_ready : R.string.pull_to_load_hint_ready;
            } else {
                text = mHeader ? R.string.pull_to_refresh_hint_normal : R.string.pull_to_load_hint_normal;
            }
            mHint.setText(text);
        }

        private void setOffset(float offset) {
            mOffset = Math.max(0, offset);
            getLayoutParams().height = Math.round(mOffset);
            requestLayout();
        }

        void pullBy(float distance) {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            setOffset(mOffset + distance);
            setState(mOffset >= mLoadingHeight ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH);
        }

        /** Returns true when the release starts a refresh. */
        boolean release() {
            if (mState == State.RELEASE_TO_REFRESH) {
                setState(State.REFRESHING);
                animateTo(mLoadingHeight);
                return true;
            }
            close();
            return false;
        }

        void close() {
            setState(State.RESET);
            animateTo(0);
        }

        private void animateTo(int height) {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            mAnimator = ValueAnimator.ofFloat(mOffset, height);
            mAnimator.setDuration(200);
            mAnimator.addUpdateListener(animation -> setOffset((float) animation.getAnimatedValue()));
            mAnimator.start();
        }
    }
}
