/*
 * Models a circle as a centre point and a non-negative radius and implements the shape contract.
 * The moves shift, rot and symAxis act on the centre only and return the same object. Area and
 * circumference come from the radius, and cross tests whether two circle outlines meet. The
 * constructor stores its own Point2D, built from the given centre's coordinates.
 */
package figures.classes;

import figures.interfaces.IMoveable;
import figures.interfaces.IShape;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;
import org.bson.Document;

import points.Point2D;

import static java.lang.Math.PI;
import static java.lang.Math.abs;

public class Circle implements IShape {
    protected Point2D p;
    protected double r;

    //ctor
    @SneakyThrows
    public Circle(Point2D p, double r) {
        // A negative radius is rejected with an Exception, which SneakyThrows lets escape
        // unchecked.
        try {
            this.p = new Point2D(p.getX());
            if (r < 0) throw new Exception("R");
            this.r = r;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    public Point2D getP() {
        return p;
    }

    //изменение центра
    public void setP(Point2D p) {
        try {
            this.p.setX(p.getX());
        } catch (Throwable ex) {
            throw ex;
        }
    }

    public double getR() {
        return r;
    }

    public void setR(double r) {
        this.r = r;
    }

    @Override
    public IMoveable shift(Point2D shiftBy) {
        try {
            p.add(shiftBy);
            return this;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @Override
    public IMoveable rot(double phi) {
        p.rot(phi);
        return this;
    }

    @Override
    public IMoveable symAxis(int axis) {
        p.symAxis(axis);
        return this;
    }

    @Override
    public double square() {
        return PI * r * r;
    }

    @Override
    public double length() {
        return 2 * r * PI;
    }

    @Override
    public boolean cross(IShape other) throws Exception {
        // other must be a Circle, otherwise the cast throws ClassCastException.
        Circle shape = (Circle) other;
        Segment s = new Segment(p, shape.p);
        double d = s.length();
        // The outlines meet when the centre distance d, taken from the Segment between the
        // centres, lies between |r1 - r2| and r1 + r2: with radii 3 and 1, d = 3 gives true, d = 5
        // gives false (too far apart) and d = 1 gives false (one circle lies inside the other).
        return d <= r + shape.r && d >= abs(r - shape.r);
    }

    @Override
    public Document bsonDocument() {
        // Serialised as {circle: [centre document, {radius: r}]}.
        List<Document> points = new ArrayList<>();
        points.add(p.bsonDocument());
        points.add(new Document().append("radius", r));
        return new Document().append("circle", points);
    }

    @Override
    public String toString() {
        return "Circle(Centre=" + this.getP() + ", Radius=" + this.getR() + ")";
    }
}
