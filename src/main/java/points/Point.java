/*
 * Holds an n-dimensional point as a double array of length dim. Instance arithmetic changes this
 * point in place and returns it for chaining. Each static variant first copies a through the array
 * constructor and then applies the instance operation, so a stays unchanged. A dimension mismatch
 * throws an Exception that SneakyThrows lets escape unchecked.
 */
package points;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;
import org.bson.Document;

public class Point implements Serializable {

    /**
     * Fixed at construction and equal to x.length; every dimension check compares against it.
     */
    protected int     dim;
    protected double[] x;

    //ctor
    public Point(int dim) throws Exception {
        if (dim < 1) throw new Exception("Error");
        this.dim = dim;
        x = new double[this.dim];
    }

    //еще один
    @SneakyThrows
    public Point(int dim, double[] x) {
        try {
            if (dim < 1) throw new Exception("Error");
            if (dim != x.length) throw new Exception("Error");
            this.dim = dim;
            this.x = new double[this.dim];
            for (int i = 0; i < this.dim; i++) this.x[i] = x[i];
        } catch (Throwable ex) {
            throw ex;
        }
    }

    public int getDim() {
        return dim;
    }

    //получение координаты вершины
    public double getX(int i) {
        return x[i];
    }

    /**
     * Returns the internal array itself, so writes through it change the point.
     */
    public double[] getX() {
        return x;
    }

    //изменение всех координат вершины
    @SneakyThrows
    public void setX(double[] x) {
        try {
            if (x.length != dim) throw new Exception("R");
            for (int i = 0; i < dim; i++) {
                this.x[i] = x[i];
            }
        } catch (Throwable ex) {
            throw ex;
        }
    }

    //изменение i-ой координаты вершины
    public void setX(double x, int i) {
        this.x[i] = x;
    }

    /**
     * Euclidean norm rounded to three decimals: (3, 4) gives 5.0, and (1, 1) gives 1.41421… × 1000
     * = 1414.21, rounded to 1414, so 1.414.
     */
    public double abs() {
        double result = 0;
        for (double p : x)
            result += p * p;
        result = Math.pow(result, 0.5) * 1000;
        return Math.round(result) / 1000.0;
    }

    public static Point add(Point a, Point b) {
        try {
            Point c = new Point(a.dim, a.x);
            c.add(b);
            return c;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @SneakyThrows
    public Point add(Point b) {
        try {
            // Checked before any coordinate changes, so a mismatch leaves this point untouched.
            if (dim != b.dim) throw new Exception("R");
            for (int i = 0; i < dim; i++) {
                x[i] += b.x[i];
            }
            return this;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    public static Point sub(Point a, Point b) {
        try {
            Point c = new Point(a.dim, a.x);
            c.sub(b);
            return c;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @SneakyThrows
    public Point sub(Point b) {
        try {
            if (dim != b.dim) throw new Exception("R");
            for (int i = 0; i < dim; i++) {
                x[i] -= b.x[i];
            }
            return this;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * No dimension check is needed here; each coordinate is scaled, for example (1, -2) × 3 gives
     * (3, -6).
     */
    public static Point mult(Point a, double r) {
        Point b = new Point(a.dim, a.x);
        b.mult(r);
        return b;
    }

    public Point mult(double r) {
        for (int i = 0; i < dim; i++) {
            x[i] *= r;
        }
        return this;
    }

    public static double mult(Point a, Point b) {
        try {
            Point c = new Point(a.dim, a.x);
            return c.mult(b);
        } catch (Throwable ex) {
            throw ex;
        }
    }

    //скалярное произведение
    @SneakyThrows
    public double mult(Point b) {
        try {
            if (dim != b.dim) throw new Exception("r");
            double scalarProduct = 0;
            for (int i = 0; i < dim; i++) {
                scalarProduct += x[i] * b.x[i];
            }
            return scalarProduct;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    public static Point symAxis(Point a, int axis) {
        Point b = new Point(a.dim, a.x);
        b.symAxis(axis);
        return b;
    }

    //симметрия
    public Point symAxis(int axis) {
        if (axis == 0) {
            setX(-x[1], 1);
        } else if (axis == 1) {
            setX(-x[0], 0);
        } else {
            setX(-x[axis], axis);
        }
        return this;
    }

    /**
     * Stored as {coords: [x0, x1, …]} in index order.
     */
    public Document bsonDocument(){
        Document doc = new Document();
        List<Double> v = new ArrayList<>();
        for (int i = 0; i < x.length; i++ )
            v.add(x[i]);
        doc.append("coords", v);
        return doc;
    }

    @Override
    public String toString() {
        return "Point(" + Arrays.toString(getX()) + ")";
    }
}
