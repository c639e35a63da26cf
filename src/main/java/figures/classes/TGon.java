/*
 * A triangle built on NGon's vertex array p. square() takes its result from NGon's polygon area,
 * and the vertices serialise in order under the key tgon; toString wraps NGon's text.
 */
package figures.classes;

import java.util.ArrayList;
import java.util.List;

import org.bson.Document;

import points.Point2D;

import static java.lang.Math.pow;
import static java.lang.Math.round;

public class TGon extends NGon {
    public TGon(Point2D[] p) {
        super(p);
    }

    @Override
    public double square() throws Exception {
        //для треугольника
        double square;
        // Sides come from p[0], p[1] and p[2], so fewer than three vertices throw
        // ArrayIndexOutOfBoundsException.
        double a = Point2D.sub(p[1], p[0]).abs();
        double b = Point2D.sub(p[2], p[1]).abs();
        double c = Point2D.sub(p[0], p[2]).abs();
        double semiPerimeter;
        semiPerimeter = ((a + b + c) / 2) * 100;
        semiPerimeter = round(semiPerimeter) / 100.0;
        square = pow((semiPerimeter * (semiPerimeter - a) * (semiPerimeter - b) * (semiPerimeter - c)), 0.5);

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
        return new Document().append("tgon", points);
    }

    @Override
    public String toString() {
        return "TGon(super=" + super.toString() + ")";
    }
}
