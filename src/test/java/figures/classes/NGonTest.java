/*
 * Checks polygon area and perimeter for a triangle, a square and a concave pentagon. It also
 * covers vertex access, chained moves, crossing against polygons and segments in both call orders,
 * the BSON key expected per class, and a Java serialization round trip.
 */
package figures.classes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.bson.Document;
import org.junit.jupiter.api.Test;

import points.Point2D;

import static figures.classes.SegmentTest.pt;
import static figures.classes.SegmentTest.seg;
import static org.junit.jupiter.api.Assertions.*;

class NGonTest {
    static TGon triangle() {
        return new TGon(new Point2D[]{pt(0, 0), pt(4, 0), pt(0, 3)});
    }

    @Test
    void squareAndLength() throws Exception {
        assertEquals(6, triangle().square());
        assertEquals(12, triangle().length());
        QGon square = new QGon(new Point2D[]{pt(0, 0), pt(0, 2), pt(2, 2), pt(2, 0)});
        assertEquals(4, square.square());
        assertEquals(8, square.length());
        NGon concave = new NGon(new Point2D[]{pt(0, 0), pt(4, 0), pt(4, 4), pt(2, 1), pt(0, 4)});
        // The shoelace terms are 0, 16, -4, 8 and 0, summing to 20, so the area is 10. The
        // negative term removes the notch at (2,1).
        assertEquals(10, concave.square());
    }

    @Test
    void vertices() throws Exception {
        TGon t = triangle();
        assertArrayEquals(new double[]{4, 0}, t.getP(1).getX());
        // Moving vertex 1 from (4,0) to (8,0) doubles the base, so the area goes from 6 to 12.
        t.setP(pt(8, 0), 1);
        assertEquals(12, t.square());
    }

    @Test
    void moves() throws Exception {
        TGon t = triangle();
        t.shift(pt(1, 1));
        t.rot(Math.PI / 2);
        t.symAxis(0);
        // The vertices shift to (1,1),(5,1),(1,4), a quarter turn gives (-1,1),(-1,5),(-4,1), and
        // symAxis(0) gives (-1,-1),(-1,-5),(-4,-1). The area stays 6.
        assertEquals(-1, t.getP(1).getX(0), 1e-9);
        assertEquals(-5, t.getP(1).getX(1), 1e-9);
        assertEquals(-4, t.getP(2).getX(0), 1e-9);
        assertEquals(6, t.square(), 1e-9);
    }

    @Test
    void cross() throws Exception {
        TGon other = new TGon(new Point2D[]{pt(1, 1), pt(5, 1), pt(5, 5)});
        // The other triangle's side along y=1 meets this triangle's hypotenuse 3x+4y=12 at
        // (8/3,1).
        assertTrue(triangle().cross(other));
        other.shift(pt(10, 0));
        // After the shift every vertex of other has x of at least 11, so no side can meet the
        // triangle.
        assertFalse(triangle().cross(other));
        assertTrue(triangle().cross(seg(1, -1, 1, 1)));
        // Segment.cross hands a polygon to NGon.cross, so both call orders must agree.
        assertTrue(seg(1, -1, 1, 1).cross(triangle()));
        assertFalse(seg(5, 5, 6, 6).cross(triangle()));
    }

    @Test
    void bsonDocument() {
        List<Document> vertices = List.of(new Document("coords", List.of(0.0, 0.0)),
                new Document("coords", List.of(4.0, 0.0)), new Document("coords", List.of(0.0, 3.0)),
                new Document("coords", List.of(-1.0, 1.0)));
        Point2D[] p = {pt(0, 0), pt(4, 0), pt(0, 3), pt(-1, 1)};
        // The vertex entries are identical for every class; only the top-level key, qgon, ngon or
        // tgon, follows the class built.
        assertEquals(new Document("qgon", vertices), new QGon(p).bsonDocument());
        assertEquals(new Document("ngon", vertices), new NGon(p).bsonDocument());
        assertEquals(new Document("tgon", vertices.subList(0, 3)), triangle().bsonDocument());
    }

    @Test
    void serialization() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writes a triangle to bytes and reads it back. Matching toString and area show the
        // vertices survived.
        new ObjectOutputStream(bytes).writeObject(triangle());
        TGon t = (TGon) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(triangle().toString(), t.toString());
        assertEquals(6, t.square());
    }
}
