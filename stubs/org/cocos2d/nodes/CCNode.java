// Stand-in for the cocos2d-android engine (not served by any registry): only what this app calls.
package org.cocos2d.nodes;

import android.graphics.Canvas;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.microedition.khronos.opengles.GL10;
import org.cocos2d.actions.interval.CCFiniteTimeAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/**
 * A node of the scene tree: children kept in z order (equal z in insertion order), found by tag.
 * Coordinates are cocos ones (origin bottom-left, y up); rotation is in degrees, clockwise.
 * The lists are copy-on-write because the app changes the tree from worker threads and from
 * inside draw(GL10) while the director walks it.
 */
public class CCNode {
    final List<CCNode> children = new CopyOnWriteArrayList<CCNode>();
    final List<CCFiniteTimeAction> actions = new CopyOnWriteArrayList<CCFiniteTimeAction>();
    CCNode parent;
    int zOrder;
    int tag = -1;
    CGPoint position = CGPoint.zero();
    CGPoint anchorPoint = CGPoint.zero();
    CGSize contentSize = CGSize.make(0, 0);
    float scaleX = 1;
    float scaleY = 1;
    float rotation;
    boolean visible = true;

    public void addChild(CCNode child) {
        addChild(child, child.zOrder, child.tag);
    }

    public void addChild(CCNode child, int z) {
        addChild(child, z, child.tag);
    }

    public void addChild(CCNode child, int z, int tag) {
        if (child.parent != null) {
            child.parent.removeChild(child, false);
        }
        child.zOrder = z;
        child.tag = tag;
        child.parent = this;
        int i = children.size();
        while (i > 0 && children.get(i - 1).zOrder > z) {
            i--;
        }
        children.add(i, child);
    }

    /** The first child with this tag, or null. */
    public CCNode getChild(int tag) {
        for (CCNode child : children) {
            if (child.tag == tag) {
                return child;
            }
        }
        return null;
    }

    public List<CCNode> getChildren() {
        return children;
    }

    /** A missing tag does nothing. */
    public void removeChild(int tag, boolean cleanup) {
        CCNode child = getChild(tag);
        if (child != null) {
            removeChild(child, cleanup);
        }
    }

    public void removeChild(CCNode child, boolean cleanup) {
        if (child != null && children.remove(child)) {
            child.parent = null;
            if (cleanup) {
                child.cleanup();
            }
        }
    }

    public void removeAllChildren(boolean cleanup) {
        for (CCNode child : children) {
            removeChild(child, cleanup);
        }
    }

    private void cleanup() {
        stopAllActions();
        for (CCNode child : children) {
            child.cleanup();
        }
    }

    public CGPoint getPosition() {
        return CGPoint.make(position.x, position.y);
    }

    public void setPosition(CGPoint p) {
        position = CGPoint.make(p.x, p.y);
    }

    public void setPosition(float x, float y) {
        position = CGPoint.make(x, y);
    }

    public void setAnchorPoint(CGPoint p) {
        anchorPoint = CGPoint.make(p.x, p.y);
    }

    public void setAnchorPoint(float x, float y) {
        anchorPoint = CGPoint.make(x, y);
    }

    public void setScale(float s) {
        scaleX = s;
        scaleY = s;
    }

    /** Like the engine, the X scale stands for the scale. */
    public float getScale() {
        return scaleX;
    }

    public void setScaleX(float s) {
        scaleX = s;
    }

    public void setScaleY(float s) {
        scaleY = s;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setRotation(float degrees) {
        rotation = degrees;
    }

    public float getRotation() {
        return rotation;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public CGSize getContentSize() {
        return CGSize.make(contentSize.width, contentSize.height);
    }

    /** The content rectangle after anchor, scale, rotation and position, in the parent's space. */
    public CGRect getBoundingBox() {
        float w = contentSize.width;
        float h = contentSize.height;
        double rad = Math.toRadians(-rotation);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        float[][] corners = {{0, 0}, {w, 0}, {0, h}, {w, h}};
        for (float[] c : corners) {
            float x1 = (c[0] - anchorPoint.x * w) * scaleX;
            float y1 = (c[1] - anchorPoint.y * h) * scaleY;
            float x = x1 * cos - y1 * sin + position.x;
            float y = x1 * sin + y1 * cos + position.y;
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
        }
        return CGRect.make(minX, minY, maxX - minX, maxY - minY);
    }

    /** Starts the action on this node; the director's frame loop advances it. */
    public void runAction(CCFiniteTimeAction action) {
        actions.remove(action);
        action.start(this);
        actions.add(action);
    }

    public void stopAllActions() {
        for (CCFiniteTimeAction action : actions) {
            actions.remove(action);
            action.stop();
        }
    }

    /** Called once per frame (GL10 is null here: there is no OpenGL). */
    public void draw(GL10 gl) {
    }

    /** Paints this node alone, in its own space (y up, content from (0,0) to contentSize). */
    protected void drawOnCanvas(Canvas canvas) {
    }

    void stepActions(float dt) {
        for (CCFiniteTimeAction action : actions) {
            action.step(dt);
            if (action.isDone() && actions.remove(action)) {
                action.stop();
            }
        }
        for (CCNode child : children) {
            child.stepActions(dt);
        }
    }

    void visitDraw(GL10 gl) {
        if (!visible) {
            return;
        }
        for (CCNode child : children) {
            if (child.zOrder < 0) {
                child.visitDraw(gl);
            }
        }
        draw(gl);
        for (CCNode child : children) {
            if (child.zOrder >= 0) {
                child.visitDraw(gl);
            }
        }
    }

    void visitCanvas(Canvas canvas) {
        if (!visible) {
            return;
        }
        canvas.save();
        canvas.translate(position.x, position.y);
        canvas.rotate(-rotation);
        canvas.scale(scaleX, scaleY);
        canvas.translate(-anchorPoint.x * contentSize.width, -anchorPoint.y * contentSize.height);
        for (CCNode child : children) {
            if (child.zOrder < 0) {
                child.visitCanvas(canvas);
            }
        }
        drawOnCanvas(canvas);
        for (CCNode child : children) {
            if (child.zOrder >= 0) {
                child.visitCanvas(canvas);
            }
        }
        canvas.restore();
    }

    protected void setContentSize(CGSize size) {
        contentSize = CGSize.make(size.width, size.height);
    }

    /** True for a layer that asked for touches (CCLayer.setIsTouchEnabled). */
    protected boolean takesTouches() {
        return false;
    }
}
