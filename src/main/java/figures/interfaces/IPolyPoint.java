package figures.interfaces;

import points.Point2D;

//методы для получения и изменения вершины
public interface IPolyPoint extends IShape {
    /**
     * Extending IShape means vertex-editable figures also provide area, length and cross.
     */
    Point2D getP(int vertexNumber);
    void setP(Point2D p, int vertexNumber);
}
