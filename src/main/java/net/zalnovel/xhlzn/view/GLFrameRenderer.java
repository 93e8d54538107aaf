/*
 * Draws planar YUV 4:2:0 video frames with OpenGL ES 2.0. On each onDrawFrame it pulls the newest
 * frame for its position index from JNIInterface into a reused byte array and splits that array
 * into Y, U and V slices. It then recomputes letterbox vertices from the surface and video aspect
 * ratios and copies the planes into ByteBuffers, which GLProgram uploads as textures before
 * drawing. The plane buffers are reallocated only when the video size changes, and every access to
 * them is synchronized on the renderer. Frames are fetched only while getFrameAble is true, and
 * drawn only while isAlwaysRefresh is true.
 */
package net.zalnovel.xhlzn.view;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;

import com.lancens.Lancensapp.JNIInterface;

import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLFrameRenderer implements GLSurfaceView.Renderer {


	private int position;
	private boolean isAlwaysRefresh;
	private OnVideoPlayListener mListener;
	private GLSurfaceView mTargetSurface;
	private GLProgram prog;

	private int mSurfaceWidth, mSurfaceHeight;
	private int mVideoWidth = 0, mVideoHeight = 0;
	/**
	 * Sized for one 1280x720 frame: 921600 luma bytes plus two quarter-size chroma planes, 1382400
	 * bytes in all.
	 */
	private byte[] yuv420pBuf = new byte[1280 * 720 * 3 / 2];
	private ByteBuffer yBuffer, uBuffer, vBuffer;
	private boolean getFrameAble = false;

	public interface OnVideoPlayListener {
		public void onPlayStart();
	}

	/**
	 * With no listener or surface, this renderer never requests renders, and isAlwaysRefresh being
	 * false skips drawing until setAlwaysRefresh(true).
	 */
	public GLFrameRenderer(int position) {
		this.position = position;
		isAlwaysRefresh = false;
		mSurfaceWidth = 1280;
		mSurfaceHeight = 720;
		prog = new GLProgram(0);
		getFrameAble = true;
	}

	public GLFrameRenderer(OnVideoPlayListener l, GLSurfaceView surface,
			DisplayMetrics dm, int position) {
		mListener = l;
		mTargetSurface = surface;
		// The display size stands in as the surface size until onSurfaceChanged reports the real
		// one.
		mSurfaceWidth = dm.widthPixels;
		mSurfaceHeight = dm.heightPixels;
		this.position = position;
		isAlwaysRefresh = true;
		prog = new GLProgram(0);
		getFrameAble = true;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		System.out.println("GLFrameRenderer :: onSurfaceCreated");
		// The program is built once per GLProgram, and later surface creations reuse it.
		if (!prog.isProgramBuilt()) {
			prog.buildProgram();
			System.out.println("GLFrameRenderer :: buildProgram done");
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		System.out.println("GLFrameRenderer :: onSurfaceChanged");
		GLES20.glViewport(0, 0, width, height);
		updateWidthHeight(width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		// wxh stays {0,0} while fetching is disabled, so the slices below are empty and the size
		// update is skipped.
		int[] wxh = new int[2];
		if (getFrameAble) {
			JNIInterface.getFrameMore(yuv420pBuf, wxh, position);
		}
		int w = wxh[0], h = wxh[1];
		int wh = w * h;
		// The slices follow planar order. For 640x480, wh=307200, so Y covers [0,307200), U covers
		// [307200,384000) and V covers [384000,460800).
		byte[] y = Arrays.copyOfRange(yuv420pBuf, 0, wh);
		byte[] u = Arrays.copyOfRange(yuv420pBuf, wh, wh + wh / 4);
		byte[] v = Arrays.copyOfRange(yuv420pBuf, wh + wh / 4, wh + wh / 2);
		if (w > 0 && h > 0) {
			update(w, h);
		}
		// When the slices are empty, the buffers are only cleared, so they keep their previous
		// bytes and the last frame is redrawn.
		update(y, u, v);
		synchronized (this) {
			if (yBuffer != null && isAlwaysRefresh) {
				// The puts left each position at the end, so rewinding is needed for the texture
				// upload to read from the start.
				yBuffer.position(0);
				uBuffer.position(0);
				vBuffer.position(0);
				prog.buildTextures(yBuffer, uBuffer, vBuffer, mVideoWidth,
						mVideoHeight);
				GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
				GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
				prog.drawFrame();
			}
		}
	}

	// called by onDrawFrame
	public void update(int w, int h) {
		if (w > 0 && h > 0) {
			if (mSurfaceWidth > 0 && mSurfaceHeight > 0) {
				// Ratios are height over width. For a 1080x1920 surface sh≈1.778, and for a
				// 1280x720 video vh=0.5625, so the last branch runs with hf≈0.316, shrinking the
				// quad vertically and leaving bars above and below.
				float sh = 1.0f * mSurfaceHeight / mSurfaceWidth;
				float vh = 1.0f * h / w;
				if (sh == vh) {
					prog.createBuffers(GLProgram.squareVertices);
				} else if (sh < vh) {
					float wf = sh / vh;
					float[] sqVertices = { -wf, -1.0f, wf, -1.0f, -wf, 1.0f, wf,
							1.0f, };
					prog.createBuffers(sqVertices);
				} else {
					float hf = vh / sh;
					float[] sqVertices = { -1.0f, -hf, 1.0f, -hf, -1.0f, hf, 1.0f,
							hf, };
					prog.createBuffers(sqVertices);
				}
			}
			// Buffers are reallocated only on a size change, and the chroma buffers are a quarter
			// of the luma size.
			if (w != mVideoWidth || h != mVideoHeight) {
				System.out
						.println("GLFrameRenderer onDrawFrame Renderer  initView width and height>>>>");
				this.mVideoWidth = w;
				this.mVideoHeight = h;
				int yarraySize = w * h;
				int uvarraySize = yarraySize / 4;
				synchronized (this) {
					yBuffer = ByteBuffer.allocate(yarraySize);
					uBuffer = ByteBuffer.allocate(uvarraySize);
					vBuffer = ByteBuffer.allocate(uvarraySize);
				}
			}
			// This fires on every frame that has a valid size, not only on the first one.
			if (mListener != null) {
				mListener.onPlayStart();
			}
		}
	}

	public void update(byte[] y, byte[] u, byte[] v) {
		synchronized (this) {
			if (yBuffer != null && uBuffer != null && vBuffer != null) {
				yBuffer.clear();
				uBuffer.clear();
				vBuffer.clear();
				yBuffer.put(y, 0, y.length);
				uBuffer.put(u, 0, u.length);
				vBuffer.put(v, 0, v.length);
			}
		}
		// A render is requested only when a surface is attached and refreshing is on.
		if (mTargetSurface != null && isAlwaysRefresh) {
			mTargetSurface.requestRender();
		}
	}

	public void setOnVideoPlayListener(OnVideoPlayListener l) {
		mListener = l;
	}

	public void updateWidthHeight(int width, int height) {
		this.mSurfaceWidth = width;
		this.mSurfaceHeight = height;
	}

	public void setSurfaceView(GLSurfaceView surface) {
		mTargetSurface = surface;
		mTargetSurface.requestRender();
	}

	public boolean isAlwaysRefresh() {
		return isAlwaysRefresh;
	}

	public void setAlwaysRefresh(boolean isAlwaysRefresh) {
		this.isAlwaysRefresh = isAlwaysRefresh;
		if (mTargetSurface != null) {
			mTargetSurface.requestRender();
		}
	}

	public int getVideoWidth() {
		return mVideoWidth;
	}

	public int getVideoHeight() {
		return mVideoHeight;
	}

	public boolean isGetFrameAble() {
		return getFrameAble;
	}

	/**
	 * Turning this off stops fetching while drawing goes on with the last buffered planes.
	 */
	public void setGetFrameAble(boolean getFrameAble) {
		this.getFrameAble = getFrameAble;
	}

}
