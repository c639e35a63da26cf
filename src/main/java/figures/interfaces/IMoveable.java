/*
 * Movement contract: translate, rotate by an angle, or reflect across an axis.
 */
package figures.interfaces;

import points.Point2D;

public interface IMoveable {
    IMoveable shift(Point2D shiftBy) throws Exception;
    IMoveable rot(double phi);
    IMoveable symAxis(int axis);
}
