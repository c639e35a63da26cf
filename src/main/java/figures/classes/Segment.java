/*
 * Stores a segment as two endpoints and measures its length as the norm of their difference. Moves
 * apply to both endpoints in place. Crossing uses the orientation test: side gives the sign of a
 * cross product, and has checks that a point on the line lies between the ends. Polygons are
 * handed to NGon.cross.
 */
package figures.classes;

import java.util.ArrayList;
import java.util.List;

import figures.OpenFigure;
import figures.interfaces.IMoveable;
import figures.interfaces.IShape;
import org.bson.Document;

import points.Point;
import points.Point2D;

public class Segment extends OpenFigure {
    protected Point2D start;
    protected Point2D finish;

    //ctor
    public Segment(Point2D start, Point2D finish) {
        this.start = new Point2D(start.getX());
        this.finish = new Point2D(finish.getX());
    }

    @Override
    public double length() {
        return Point2D.sub(finish, start).abs();
    }

    @Override
    public IMoveable shift(Point2D shiftBy) {
        start.add(shiftBy);
        finish.add(shiftBy);
        return this;
    }

    @Override
    public IMoveable rot(double phi) {
        start.rot(phi);
        finish.rot(phi);
        return this;
    }

    @Override
    public IMoveable symAxis(int axis) {
        start.symAxis(axis);
        finish.symAxis(axis);
        return this;
    }

    //с какой стороны от прямой отрезка лежит точка: >0 слева, <0 справа, 0 на прямой
    private double side(Point2D q) {
        Point d = Point2D.sub(finish, start);
        Point e = Point2D.sub(q, start);
        // Worked example: for start (0,0), finish (2,0) and q (1,1), d=(2,0) and e=(1,1). That
        // gives 2*1-0*1=2, which is greater than 0, so q is on the left.
        return d.getX(0) * e.getX(1) - d.getX(1) * e.getX(0);
    }

    //точка на прямой отрезка лежит между его концами
    private boolean has(Point2D q) {
        // For a point on the line, the vectors from q to the two ends point opposite ways when q
        // is between them, so their dot product is negative. It is zero when q is an end.
        return Point2D.mult(Point2D.sub(start, q), Point2D.sub(finish, q)) <= 0;
    }

    @Override
    public boolean cross(IShape other) throws Exception {
        // Sends the polygon case to NGon so the side loop exists once; any other non-Segment type
        // fails the cast below.
        if (other instanceof NGon) return other.cross(this);
        Segment s = (Segment) other;
        double d1 = side(s.start), d2 = side(s.finish);
        double d3 = s.side(start), d4 = s.side(finish);
        // Proper crossing: each segment's ends lie strictly on opposite sides of the other's line.
        // For (0,0)-(2,2) against (0,2)-(2,0), d1=4 and d2=-4.
        if (d1 * d2 < 0 && d3 * d4 < 0) return true;
        // Otherwise only contact counts: an endpoint exactly on the other line and between its
        // ends. This covers touching ends and collinear overlap.
        return d1 == 0 && has(s.start) || d2 == 0 && has(s.finish)
                || d3 == 0 && s.has(start) || d4 == 0 && s.has(finish);
    }

    @Override
    public Document bsonDocument() {
        List<Document> points = new ArrayList<>();
        points.add(start.bsonDocument());
        points.add(finish.bsonDocument());
        return new Document().append("segment", points);
    }

    @Override
    public String toString() {
        return "Segment(start=" + start + ", finish=" + finish + ")";
    }
}
