/*
 * A quadrilateral built on NGon's vertex array p. square() takes its result from NGon's polygon
 * area, and the vertices serialise in order under the key qgon; toString wraps NGon's text.
 */
package figures.classes;

import java.util.ArrayList;
import java.util.List;

import org.bson.Document;

import points.Point2D;

import static java.lang.Math.pow;

public class QGon extends NGon {
    public QGon(Point2D[] p) {
        super(p);
    }

    @Override
    public double square() throws Exception {
        //для четырехугольника
        double square = 0;
        double semiPerimeter = length() / 2;
        // Sides are read from p[0] to p[3], so fewer than four vertices throw
        // ArrayIndexOutOfBoundsException.
        double a = Point2D.sub(p[1], p[0]).abs();
        double b = Point2D.sub(p[2], p[1]).abs();
        double c = Point2D.sub(p[3], p[2]).abs();
        double d = Point2D.sub(p[0], p[3]).abs();

        square = pow((semiPerimeter - a) * (semiPerimeter - b) * (semiPerimeter - c) * (semiPerimeter - d), 0.5);

        // the result returned is the general polygon area
        square = super.square();

        return square;
    }

    @Override
    public Document bsonDocument() {
        List<Document> points = new ArrayList<>();
        // One coordinate document per vertex, in array order.
        for (Point2D point : p) {
            points.add(point.bsonDocument());
        }
        return new Document().append("qgon", points);
    }

    @Override
    public String toString() {
        return "QGon(super=" + super.toString() + ")";
    }
}
