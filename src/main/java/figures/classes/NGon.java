/*
 * Models a polygon as an ordered vertex array whose last vertex joins back to the first. Area is
 * the shoelace sum over consecutive vertex pairs. Perimeter and crossing both rebuild the sides as
 * Segment objects through sides(), so crossing reduces to segment-against-segment tests. Moves
 * change the stored vertices in place and return the same object, so calls can be chained.
 */
package figures.classes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import figures.interfaces.IMoveable;
import figures.interfaces.IPolyPoint;
import figures.interfaces.IShape;
import org.bson.Document;

import points.Point2D;

import static java.lang.Math.abs;

//многоугольник из n вершин
public class NGon implements IPolyPoint {
    protected Point2D[] p;

    //ctor
    public NGon(Point2D[] p) {
        // Builds a new Point2D for each vertex from the given coordinates rather than keeping the
        // caller's objects.
        this.p = new Point2D[p.length];
        for (int i = 0; i < p.length; i++) this.p[i] = new Point2D(p[i].getX());
    }

    @Override
    public Point2D getP(int vertexNumber) {
        return p[vertexNumber];
    }

    //изменение вершины
    @Override
    public void setP(Point2D p, int vertexNumber) {
        // Writes the new coordinates into the existing vertex instead of replacing it; an index
        // outside 0..p.length-1 throws ArrayIndexOutOfBoundsException.
        this.p[vertexNumber].setX(p.getX());
    }

    @Override
    public IMoveable shift(Point2D shiftBy) {
        for (Point2D point : p) point.add(shiftBy);
        return this;
    }

    @Override
    public IMoveable rot(double phi) {
        for (Point2D point : p) point.rot(phi);
        return this;
    }

    @Override
    public IMoveable symAxis(int axis) {
        for (Point2D point : p) point.symAxis(axis);
        return this;
    }

    //площадь по формуле шнурования
    @Override
    public double square() throws Exception {
        double square = 0;
        for (int i = 0; i < p.length; i++) {
            Point2D a = p[i], b = p[(i + 1) % p.length];
            // For the triangle (0,0),(4,0),(0,3) the terms are 0, 12 and 0, so the sum is 12 and
            // the area is 6. abs makes clockwise vertex order give the same result.
            square += a.getX(0) * b.getX(1) - b.getX(0) * a.getX(1);
        }
        return abs(square) / 2;
    }

    //периметр
    @Override
    public double length() throws Exception {
        double length = 0;
        for (Segment side : sides()) length += side.length();
        return length;
    }

    //стороны многоугольника
    protected Segment[] sides() {
        Segment[] sides = new Segment[p.length];
        // (i + 1) % p.length wraps the last side back to vertex 0, so n vertices give n sides.
        for (int i = 0; i < p.length; i++) sides[i] = new Segment(p[i], p[(i + 1) % p.length]);
        return sides;
    }

    @Override
    public boolean cross(IShape other) throws Exception {
        // other must be a Segment or an NGon. A Segment is tested as a single side, and any other
        // type fails the cast with ClassCastException.
        Segment[] others = other instanceof Segment ? new Segment[]{(Segment) other} : ((NGon) other).sides();
        // Returns at the first pair of sides that cross or touch. Only sides are compared, so a
        // polygon lying wholly inside another, with no side contact, gives false.
        for (Segment side : sides())
            for (Segment s : others)
                if (side.cross(s)) return true;
        return false;
    }

    @Override
    public Document bsonDocument() {
        List<Document> points = new ArrayList<>();
        for (Point2D point : p) {
            points.add(point.bsonDocument());
        }
        return new Document().append("ngon", points);
    }

    @Override
    public String toString() {
        return "NGon(p=" + Arrays.toString(p) + ")";
    }
}
