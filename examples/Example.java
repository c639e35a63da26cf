/*
 * Builds a circle of radius 3 at the origin, a 3-4-5 right triangle and a vertical segment at x=1.
 * It then prints each shape's area and length, two crossing checks and the triangle's BSON
 * document as JSON.
 */
import figures.classes.Circle;
import figures.classes.Segment;
import figures.classes.TGon;
import points.Point2D;

public class Example {
    public static void main(String[] args) throws Exception {
        Circle circle = new Circle(new Point2D(new double[]{0, 0}), 3);
        TGon triangle = new TGon(new Point2D[]{
                new Point2D(new double[]{0, 0}), new Point2D(new double[]{4, 0}), new Point2D(new double[]{0, 3})});
        Segment segment = new Segment(new Point2D(new double[]{1, -1}), new Point2D(new double[]{1, 1}));

        System.out.println(circle + ": square " + circle.square() + ", length " + circle.length());
        System.out.println(triangle + ": square " + triangle.square() + ", length " + triangle.length());
        System.out.println(segment + ": square " + segment.square() + ", length " + segment.length());
        // The segment from (1,-1) to (1,1) passes through the triangle's bottom side at (1,0), so
        // NGon.cross finds a crossing side.
        System.out.println("triangle crosses segment: " + triangle.cross(segment));
        System.out.println("circle crosses circle: " + circle.cross(new Circle(new Point2D(new double[]{4, 0}), 2)));
        System.out.println(triangle.bsonDocument().toJson());
    }
}
