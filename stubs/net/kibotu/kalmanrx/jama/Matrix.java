// Stand-in for the kalmanrx library's jama.Matrix (not served by any registry here): a Jama.Matrix
// (gov.nist.math:jama) that does all the matrix work.
package net.kibotu.kalmanrx.jama;

public class Matrix extends Jama.Matrix {

    public Matrix(int m, int n) {
        super(m, n);
    }

    public Matrix(double[][] a) {
        super(a);
    }

    /** The same matrix as this kind, sharing its array. */
    public static Matrix from(Jama.Matrix matrix) {
        return matrix instanceof Matrix ? (Matrix) matrix : new Matrix(matrix.getArray());
    }

    /** An identity matrix of this matrix's dimensions. */
    public Matrix identity() {
        return from(Jama.Matrix.identity(getRowDimension(), getColumnDimension()));
    }
}
