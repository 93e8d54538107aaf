/*
 * Draws decoded planar YUV frames on the current OpenGL ES 2.0 context. A caller on the GL thread
 * builds the program with buildProgram and sets the quad with createBuffers. For each frame it
 * then uploads the planes with buildTextures and renders them with drawFrame. The program, the
 * attribute and sampler locations, the three texture names and both vertex buffers stay in fields
 * and are reused frame after frame.
 */
package net.zalnovel.xhlzn.view;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * OpenGL ES 2.0 program that draws one planar YUV (I420) frame as a textured quad. The Y, U and V
 * planes go to three luminance textures; the fragment shader converts them to RGB (BT.601).
 * position picks the texture units: position 0 uses units 0-2, position 1 units 3-5, and so on.
 */
public class GLProgram {

    private static final String TAG = "GLProgram";

    /** The full-surface quad, as a triangle strip. */
    public static final float[] squareVertices = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
    /**
     * Texture coordinates for the corners of squareVertices, in the same order. v is 1 at the
     * bottom because the first uploaded row lands at t = 0, so the image's top row appears at the
     * top of the quad.
     */
    private static final float[] coordVertices = {0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};

    private static final String VERTEX_SHADER = "attribute vec4 vPosition;\n"
            + "attribute vec2 a_texCoord;\n"
            + "varying vec2 tc;\n"
            + "void main() {\n"
            + "  gl_Position = vPosition;\n"
            + "  tc = a_texCoord;\n"
            + "}\n";

    /**
     * Each plane is read from the red channel of a luminance texture as 0 to 1. Chroma is centred
     * by subtracting 0.5, so a byte of 128 gives about 0 and leaves the pixel grey.
     */
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "uniform sampler2D tex_y;\n"
            + "uniform sampler2D tex_u;\n"
            + "uniform sampler2D tex_v;\n"
            + "varying vec2 tc;\n"
            + "void main() {\n"
            + "  float y = texture2D(tex_y, tc).r;\n"
            + "  float u = texture2D(tex_u, tc).r - 0.5;\n"
            + "  float v = texture2D(tex_v, tc).r - 0.5;\n"
            + "  gl_FragColor = vec4(y + 1.402 * v, y - 0.344 * u - 0.714 * v, y + 1.772 * u, 1.0);\n"
            + "}\n";

    /**
     * First of three consecutive texture units for Y, U and V; position 2 gives 6, so units 6, 7
     * and 8.
     */
    private final int mTextureUnit;
    private int mProgram;
    private int mPositionHandle = -1, mCoordHandle = -1;
    private int mYHandle = -1, mUHandle = -1, mVHandle = -1;
    private final int[] mTextures = new int[3];
    /**
     * The initial -1 makes the first buildTextures call count as a resize, so that call allocates
     * the textures.
     */
    private int mVideoWidth = -1, mVideoHeight = -1;
    private boolean isProgBuilt = false;
    private FloatBuffer mVertexBuffer;
    private FloatBuffer mCoordBuffer;

    public GLProgram(int position) {
        mTextureUnit = position * 3;
    }

    public boolean isProgramBuilt() {
        return isProgBuilt;
    }

    public void buildProgram() {
        // A program that is already linked is reused. createProgram returns 0 on failure, so a
        // failed build is retried on the next call.
        if (mProgram <= 0) {
            mProgram = createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        }
        mPositionHandle = GLES20.glGetAttribLocation(mProgram, "vPosition");
        mCoordHandle = GLES20.glGetAttribLocation(mProgram, "a_texCoord");
        mYHandle = GLES20.glGetUniformLocation(mProgram, "tex_y");
        mUHandle = GLES20.glGetUniformLocation(mProgram, "tex_u");
        mVHandle = GLES20.glGetUniformLocation(mProgram, "tex_v");
        isProgBuilt = mProgram > 0;
    }

    /**
     * Uploads the three planes; the textures are (re)created when the frame size changes.
     */
    public void buildTextures(ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height) {
        boolean resized = width != mVideoWidth || height != mVideoHeight;
        if (resized) {
            mVideoWidth = width;
            mVideoHeight = height;
            if (mTextures[0] != 0) {
                GLES20.glDeleteTextures(3, mTextures, 0);
            }
            GLES20.glGenTextures(3, mTextures, 0);
        }
        // Rows are read with 1-byte alignment because plane widths need not be multiples of 4. A
        // 318-pixel frame has 159-byte chroma rows, which the default alignment of 4 would read as
        // padded.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        uploadPlane(mTextures[0], y, width, height, resized);
        // Chroma planes are half size in each direction with integer division: 640x480 and 641x481
        // both give 320x240 planes.
        uploadPlane(mTextures[1], u, width / 2, height / 2, resized);
        uploadPlane(mTextures[2], v, width / 2, height / 2, resized);
    }

    /**
     * When allocate is false, glTexSubImage2D overwrites the existing storage, which relies on
     * width and height matching the last allocation.
     */
    private void uploadPlane(int texture, ByteBuffer data, int width, int height, boolean allocate) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        if (allocate) {
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, data);
            // The non-mipmap minifying filter here and CLAMP_TO_EDGE wrapping below are what
            // OpenGL ES 2.0 requires to sample a non-power-of-two texture such as a 640x480 plane.
            // No mipmaps are generated.
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        } else {
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, width, height,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, data);
        }
    }

    public void drawFrame() {
        if (mVertexBuffer == null || mTextures[0] == 0) {
            return;
        }
        GLES20.glUseProgram(mProgram);
        // A stride of 8 bytes is two 4-byte floats, one x, y pair per vertex in both buffers.
        GLES20.glVertexAttribPointer(mPositionHandle, 2, GLES20.GL_FLOAT, false, 8, mVertexBuffer);
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        GLES20.glVertexAttribPointer(mCoordHandle, 2, GLES20.GL_FLOAT, false, 8, mCoordBuffer);
        GLES20.glEnableVertexAttribArray(mCoordHandle);
        int[] samplers = {mYHandle, mUHandle, mVHandle};
        for (int i = 0; i < 3; i++) {
            // Binds plane i to unit mTextureUnit + i and sets sampler i to that unit number; the
            // uniform takes the unit index, not the GL_TEXTURE0 enum.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + mTextureUnit + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures[i]);
            GLES20.glUniform1i(samplers[i], mTextureUnit + i);
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // glFinish blocks until the GPU has completed the draw before the arrays are disabled and
        // the call returns.
        GLES20.glFinish();
        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glDisableVertexAttribArray(mCoordHandle);
    }

    /** Sets the quad's corners (x, y pairs in clip space) for the next drawFrame. */
    public void createBuffers(float[] vert) {
        mVertexBuffer = floatBuffer(vert);
        // The texture coordinates never change, so their buffer is made once, while the vertex
        // buffer is replaced on every call.
        if (mCoordBuffer == null) {
            mCoordBuffer = floatBuffer(coordVertices);
        }
    }

    private static FloatBuffer floatBuffer(float[] values) {
        // GL reads vertex data from native memory, so the buffer is direct and in native byte
        // order, 4 bytes per float.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    /**
     * Returns the linked program, or 0 when creation or linking fails; a link failure is logged
     * with its info log.
     */
    private static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int pixelShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        if (program != 0) {
            GLES20.glAttachShader(program, vertexShader);
            GLES20.glAttachShader(program, pixelShader);
            GLES20.glLinkProgram(program);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
            if (linkStatus[0] != GLES20.GL_TRUE) {
                Log.e(TAG, "Could not link program: " + GLES20.glGetProgramInfoLog(program));
                GLES20.glDeleteProgram(program);
                program = 0;
            }
        }
        return program;
    }

    private static int loadShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            if (compiled[0] == 0) {
                Log.e(TAG, "Could not compile shader " + shaderType + ": " + GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }
}
