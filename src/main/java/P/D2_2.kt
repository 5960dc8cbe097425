package P

import androidx.compose.material3.Shapes

typealias D2_2 = Shapes
