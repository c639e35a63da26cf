/*
 * A Point fixed to two coordinates, with an in-place rotation about the origin.
 */
package points;

//точка на плоскости
public class Point2D extends Point {
    public Point2D(double[] x) {
        super(2, x);
    }

    //поворот вокруг начала координат на угол phi против часовой стрелки
    public Point2D rot(double phi) {
        // The old x is saved because x[0] is overwritten before the x[1] formula needs it.
        double x0 = x[0];
        x[0] = x0 * Math.cos(phi) - x[1] * Math.sin(phi);
        x[1] = x0 * Math.sin(phi) + x[1] * Math.cos(phi);
        return this;
    }
}
